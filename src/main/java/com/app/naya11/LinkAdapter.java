/*
 * Lists links in a RecyclerView, each row showing a title and its URL, and opens WebviewAcitivity
 * when the URL is tapped. The link and title lists are read in parallel by position. The row count
 * comes from the link list alone.
 */
package com.app.naya11;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {

    /**
     * Parallel lists, matched by index: linkTitle needs at least as many entries as linkList, or
     * binding a row past its end throws.
     */
    private List<String> linkList,linkTitle;
    Context context;

    public LinkAdapter(List<String> linkList, ArrayList<String> myHeading, Context context) {

        this.linkList = linkList;
        linkTitle=myHeading;
        this.context=context;

    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_link, parent, false);
        return new LinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {

        final String link = linkList.get(position);
        final String title=linkTitle.get(position);
        holder.linkText.setText(title);
        holder.link_url.setText(link);
        // The listener captures this row's link and title, so a recycled holder gets a fresh
        // listener on each bind.
        holder.link_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(context,WebviewAcitivity.class);
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context without this flag throws.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("Heading",title);
                i.putExtra("URL",link);
                context.startActivity(i);


            }
        });
    }

    @Override
    public int getItemCount() {

        return linkList.size();
    }


    static class LinkViewHolder extends RecyclerView.ViewHolder {

        TextView linkText,link_url;

        LinkViewHolder(View itemView) {

            super(itemView);
            // Both ids must exist in item_link, otherwise these fields stay null and
            // onBindViewHolder fails.
            linkText = itemView.findViewById(R.id.link_text);
            link_url=itemView.findViewById(R.id.link_url);
        }
    }


}
