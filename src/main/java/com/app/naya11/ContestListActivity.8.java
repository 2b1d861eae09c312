package com.app.naya11;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanMyMVPTeamList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;

public class ContestListActivity extends AppCompatActivity implements ResponseManager {

    /**
     * These static fields are shared across all instances and outlive this activity. The row
     * actions write them just before navigating.
     */
    public static String JoinMyTeamId;
    public static String MyTeamEditorSave;
    public static String eleven_out = "";
    public static String isMVPContest = "0";
    String UsernameTeam;


    Context context;
    ContestListActivity activity;
    int size;
    int TeamCountMVPList = 0;
    String isMVPTeamPreview = "0";


    /*
     * Lists the user's MVP teams with preview, clone and edit actions per row.
     */
    public class AdapterMyMVPTeamList extends RecyclerView.Adapter<AdapterMyMVPTeamList.MyViewHolder> {
        Context mContext;
        private List<BeanMyMVPTeamList> mListenerList;

        /**
         * The list is kept by reference, not copied. getItemCount reads its live size.
         */
        public AdapterMyMVPTeamList(List<BeanMyMVPTeamList> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_MyTeamName, tv_MyTeamCaptain, tv_MyTeamViceCaptain, tv_JoinContestTeam, tv_MyARCount, tv_MyBATCount, tv_MyBOWLCount;
            LinearLayout LL_MyTeamEdit, LL_MyTeamPreview, LL_MyTeamClone;
            CircleImageView im_profilepic, im_profilepicVC, im_profilePicAR, im_profilepicBOW;
            RelativeLayout rlAR, rlBOW;
            TextView tv_MyWKCount, tvClone, tv_MyTeamAR, tv_AR, tv_BOW, tv_MyTeamBOW, tvTextWK, tvTextBAT, tvTextAR, tvTextBOWL;


            public MyViewHolder(View view) {
                super(view);
                tv_MyTeamName = view.findViewById(R.id.tv_MyTeamName);
                tv_MyTeamCaptain = view.findViewById(R.id.tv_MyTeamCaptain);
                tv_MyTeamViceCaptain = view.findViewById(R.id.tv_MyTeamViceCaptain);
                tv_MyWKCount = view.findViewById(R.id.tv_MyWKCount);
                tv_MyBATCount = view.findViewById(R.id.tv_MyBATCount);
                tv_MyBOWLCount = view.findViewById(R.id.tv_MyBOWLCount);
                tv_MyARCount = view.findViewById(R.id.tv_MyARCount);
                tv_JoinContestTeam = view.findViewById(R.id.tv_JoinContestTeam);
                LL_MyTeamEdit = view.findViewById(R.id.LL_MyTeamEdit);
                LL_MyTeamPreview = view.findViewById(R.id.LL_MyTeamPreview);
                LL_MyTeamClone = view.findViewById(R.id.LL_MyTeamClone);
                im_profilepic = view.findViewById(R.id.im_profilepic);
                im_profilepicVC = view.findViewById(R.id.im_profilepicVC);
                tvClone = view.findViewById(R.id.tvClone);
                rlAR = view.findViewById(R.id.rlAR);
                im_profilePicAR = view.findViewById(R.id.im_profilePicAR);
                tv_MyTeamAR = view.findViewById(R.id.tv_MyTeamAR);
                tv_AR = view.findViewById(R.id.tv_AR);
                rlBOW = view.findViewById(R.id.rlBOW);
                im_profilepicBOW = view.findViewById(R.id.im_profilepicBOW);
                tv_BOW = view.findViewById(R.id.tv_BOW);
                tv_MyTeamBOW = view.findViewById(R.id.tv_MyTeamBOW);
                tvTextWK = view.findViewById(R.id.tvTextWK);
                tvTextBAT = view.findViewById(R.id.tvTextBAT);
                tvTextAR = view.findViewById(R.id.tvTextAR);
                tvTextBOWL = view.findViewById(R.id.tvTextBOWL);
            }
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so a holder is only ever
            // reused for the same position and leftover state, such as a disabled clone button,
            // stays on its own row.
            return position;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mvp_team_list, parent, false);
            return new MyViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Any failure while binding is only printed, and the row keeps whatever was set before
            // it.
            try {
                final String team_number = mListenerList.get(position).getTeam_number();
                // Local names differ from the getters: the WK count shows getWkeeper and the BAT
                // count shows getBatsman.
                String defender = mListenerList.get(position).getBatsman();
                String batsman = mListenerList.get(position).getWkeeper();
                String allrounder = mListenerList.get(position).getAllrounder();
                String boller = mListenerList.get(position).getBoller();
                holder.tv_MyWKCount.setText(batsman);
                holder.tv_MyBATCount.setText(defender);
                holder.tv_MyARCount.setText(allrounder);
                holder.tv_MyBOWLCount.setText(boller);

                try {
                    // A null provider name throws here, and the catch falls back to the bare team
                    // number. A non-empty name is shown as a prefix and hides Edit; INVISIBLE
                    // keeps its space in the layout.
                    if(!mListenerList.get(position).getProvider_name().equals("")){
                        holder.tv_MyTeamName.setText(mListenerList.get(position).getProvider_name()+" "+team_number);
                        holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
                    }else{
                        holder.tv_MyTeamName.setText(team_number);
                    }
                } catch (Exception e){
                    holder.tv_MyTeamName.setText(team_number);
                    e.printStackTrace();
                }
                    for (int i = 0; i < mListenerList.get(position).getPlayersBeans().size(); i++) {
                        String role = mListenerList.get(position).getPlayersBeans().get(i).getDesignationid();
                        // A null designation throws, and the outer catch then leaves the rest of
                        // the row unbound, including its click listeners. Roles other than 1 to 4
                        // are ignored, and if two players share a role the later one wins.
                        switch (role) {
                            case "4":   // Captain
                                holder.tv_MyTeamCaptain.setText(mListenerList.get(position).getPlayersBeans().get(i).getName());
                                // Glide loads with the activity's context field, not the adapter's
                                // mContext.
                                Glide.with(context).load(mListenerList.get(position).getPlayersBeans().get(i).getImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_profilepic);
                                break;
                            case "1":
                                holder.tv_MyTeamViceCaptain.setText(mListenerList.get(position).getPlayersBeans().get(i).getName());
                                Glide.with(context).load(mListenerList.get(position).getPlayersBeans().get(i).getImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_profilepicVC);
                                break;
                            case "3":
                                holder.tv_MyTeamAR.setText(mListenerList.get(position).getPlayersBeans().get(i).getName());
                                Glide.with(context).load(mListenerList.get(position).getPlayersBeans().get(i).getImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_profilePicAR);
                                break;
                            case "2":
                                holder.tv_MyTeamBOW.setText(mListenerList.get(position).getPlayersBeans().get(i).getName());
                                Glide.with(context).load(mListenerList.get(position).getPlayersBeans().get(i).getImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_profilepicBOW);
                                break;
                        }
                    }

                // Above 20 teams the clone button is almost hidden and disabled. At exactly 20 it
                // stays enabled, and the click handler below shows the limit toast instead.
                if(TeamCountMVPList>20) {
                    holder.LL_MyTeamClone.setAlpha(0.04f);
                    holder.LL_MyTeamClone.setEnabled(false);
                }


                holder.LL_MyTeamPreview.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String TeamNameT = mListenerList.get(position).getTeam_number();
                        UsernameTeam = "(" + TeamNameT + ")";

                        // The team id and preview flag are assigned before callMyTeamPlayerList
                        // runs.
                        JoinMyTeamId = mListenerList.get(position).getId();
                        isMVPTeamPreview="1";
                        callMyTeamPlayerList(true);
                    }
                });

                holder.LL_MyTeamClone.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // This guard rejects a count of 20 or more, so it also covers the
                        // exactly-20 case that the visual disable above leaves clickable.
                        if (TeamCountMVPList < 20) {
                            // The team id, mode and MVP flag travel in static fields. Only the
                            // caller name and eleven_out go as intent extras.
                            JoinMyTeamId = mListenerList.get(position).getId();
                            MyTeamEditorSave = "Clone";
                            isMVPContest = "1";
                            Intent intent = new Intent(activity, CreateTeamActivity.class);
                            intent.putExtra("Activity", "MyTeamListActivity");
                            intent.putExtra("eleven_out", eleven_out);
                            startActivity(intent);
                        } else {
                            Validations.showToast(context, "You can only create maximum 20 Teams");

                        }
                    }
                });

                // Edit has no team-count check, unlike Clone.
                holder.LL_MyTeamEdit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        JoinMyTeamId = mListenerList.get(position).getId();
                        MyTeamEditorSave = "Edit";
                        Intent intent = new Intent(activity, CreateTeamActivity.class);
                        intent.putExtra("Activity", "MyTeamListActivity");
                        intent.putExtra("eleven_out", eleven_out);
                        isMVPContest = "1";
                        startActivity(intent);

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
