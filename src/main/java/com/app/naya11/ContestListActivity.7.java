package com.app.naya11;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanBanner;
import com.app.naya11.bean.BeanMyTeamList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;

public class ContestListActivity extends AppCompatActivity implements ResponseManager {

    /**
     * Static fields shared with other screens, which read them after the activity has changed.
     */
    public static String EntryFee;
    public static String JoinMyTeamId;
    public static String MyContestCode = "";
    public static String MyTeamEditorSave;
    public static String eleven_out = "";
    String UsernameTeam;
    ContestListActivity activity;
    Context context;
    int size;
    int TeamCount = 0;
    /**
     * Team cap used by the clone checks. TeamCount starts at 0.
     */
    int allowedTeamCount = 20;
    String isMVPTeamPreview = "0";

    /**
     * Lists the user's teams for a contest with preview, clone, edit and join actions. Every
     * handler reads the row from the position captured at bind time.
     */
    public class AdapterMyTeamListContest extends RecyclerView.Adapter<AdapterMyTeamListContest.MyViewHolder> {

        Context mContext;
        private List<BeanMyTeamList> mListenerList;

        public AdapterMyTeamListContest(List<BeanMyTeamList> jsonObjectArray, Context context) {
            mContext = context;
            this.mListenerList = jsonObjectArray;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View vv = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.test, parent, false);
            return new MyViewHolder(vv);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            mListenerList.get(position).getId();
            String teamnumber = mListenerList.get(position).getTeam_number();
            String captain = mListenerList.get(position).getCaptain();
            String viceCaptain = mListenerList.get(position).getVicecaptain();

            String WK = mListenerList.get(position).getWkeeper();
            String BAT = mListenerList.get(position).getBatsman();
            String BOWL = mListenerList.get(position).getBoller();
            String ALRound = mListenerList.get(position).getAllrounder();

            // Player counts per role
            holder.tv_MyWKCount.setText(WK);
            holder.tv_MyBATCount.setText(BAT);
            holder.tv_MyARCount.setText(ALRound);
            holder.tv_MyBOWLCount.setText(BOWL);

            try{
                // A non-empty provider name is shown before the team number, for example "P 3",
                // and the edit button is hidden for that row. An exception while reading it falls
                // back to the bare team number.
                if (mListenerList.get(position).getProvider_name() != null && !mListenerList.get(position).getProvider_name().equals("")){
                    holder.tv_MyTeamName.setText(mListenerList.get(position).getProvider_name() + ' ' + teamnumber);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
                } else {
                    holder.tv_MyTeamName.setText(teamnumber);
                }
            }
            catch (Exception e)
            {
                holder.tv_MyTeamName.setText(teamnumber);
                e.printStackTrace();
            }

            holder.tv_MyTeamCaptain.setText(captain);
            holder.tv_MyTeamViceCaptain.setText(viceCaptain);

            // The clone button is dimmed and disabled only when TeamCount exceeds
            // allowedTeamCount, for example 21 with the default 20. At exactly 20 it stays
            // visible, and a tap reaches the toast branch instead.
            if (TeamCount > allowedTeamCount) {
                holder.LL_MyTeamClone.setAlpha((float) 0.04);
                holder.LL_MyTeamClone.setEnabled(false);
            }


            holder.LL_MyTeamPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String teamnumber = mListenerList.get(position).getTeam_number();
                    UsernameTeam = "(" + teamnumber + ")";

                    JoinMyTeamId = mListenerList.get(position).getId();
                    isMVPTeamPreview = "0";
                    callMyTeamPlayerList(true);
                }
            });

            holder.LL_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String teamnumber = mListenerList.get(position).getTeam_number();
                    UsernameTeam = "(" + teamnumber + ")";

                    JoinMyTeamId = mListenerList.get(position).getId();
                    isMVPTeamPreview = "0";
                    callMyTeamPlayerList(true);
                }
            });

            holder.LL_MyTeamClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cloning is allowed only while TeamCount is below allowedTeamCount: with the
                    // default 20, a count of 19 opens the editor and 20 shows the toast.
                    if (TeamCount < allowedTeamCount) {
                        JoinMyTeamId = mListenerList.get(position).getId();
                        // JoinMyTeamId and MyTeamEditorSave are static, so they are set before
                        // startActivity and hold this team and mode when the next screen starts.
                        MyTeamEditorSave = "Clone";
                        Intent cloneteam = new Intent(activity, CreateTeamActivity.class);
                        cloneteam.putExtra("Activity", "MyTeamListActivity");
                        cloneteam.putExtra("eleven_out", eleven_out);
                        startActivity(cloneteam);
                    } else {
                        // The limit in this message is fixed text and does not follow
                        // allowedTeamCount.
                        Validations.showToast(context, "You can only create maximum 20 Teams");
                    }
                }
            });

            holder.LL_MyTeamEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinMyTeamId = mListenerList.get(position).getId();
                    MyTeamEditorSave = "Edit";
                    Intent cloneteam = new Intent(activity, CreateTeamActivity.class);
                    cloneteam.putExtra("Activity", "MyTeamListActivity");
                    cloneteam.putExtra("eleven_out", eleven_out);
                    startActivity(cloneteam);
                }
            });

            holder.tv_JoinContestTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These statics keep the chosen team, fee and contest code after the click.
                    // Only the fee and team id go into the intent, and the contest code extra is
                    // always empty.
                    JoinMyTeamId = mListenerList.get(position).getId();
                    EntryFee = mListenerList.get(position).getEntry_fee();
                    MyContestCode = mListenerList.get(position).getContest();

                    holder.tv_JoinContestTeam.setTextColor(Color.WHITE);
                    holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_hover);

                    // Shows the pressed style for 400 ms and then restores the normal red style.
                    // The no-argument Handler posts to the looper of the click thread, the main
                    // thread.
                    new Handler().postDelayed(new Runnable() {

                        public void run() {
                            holder.tv_JoinContestTeam.setTextColor(Color.parseColor("#ffff0000"));
                            holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_back);
                        }
                    }, 400);
                    Intent loc = new Intent(activity, PaymentConfirmationActivity.class);
                    loc.putExtra("EntryFee", EntryFee);
                    loc.putExtra("MyTeamId", JoinMyTeamId);
                    loc.putExtra("MyContestCode", "");
                    startActivity(loc);
                }
            });
            // If a load fails, Glide shows profile_pic_image. The try block only catches
            // exceptions thrown while the request is being built.
            try {
                Glide.with(context).load(mListenerList.get(position).getCaptain_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(holder.im_profilepic);
                Glide.with(context).load(mListenerList.get(position).getVicecaptain_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(holder.im_profilepicVC);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is only ever reused for the same
            // row and the per-row dimmed state set below never carries over to another team.
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_MyTeamName, tv_MyTeamCaptain, tv_MyTeamViceCaptain,
                    tv_MyWKCount, tv_MyBATCount, tv_MyBOWLCount, tv_MyARCount;
            TextView tv_JoinContestTeam;

            LinearLayout LL_MyTeamEdit, LL_MyTeamPreview, LL_MyTeamClone;
            CircleImageView im_profilepic,im_profilepicVC;
            LinearLayout LL_card;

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

                LL_card = view.findViewById(R.id.LL_card);
            }
        }
    }


    /**
     * Pager of banner images. Each page is the inflated view itself, which isViewFromObject and
     * destroyItem depend on.
     */
    public class BannerAdapter extends PagerAdapter {

        LayoutInflater layoutInflater;
        Context context;
        List<BeanBanner> mListenerList;

        public BannerAdapter(List<BeanBanner> jsonObjectArray, Context context1){
            context = context1;
            mListenerList = jsonObjectArray;
        }

        @Override
        public int getCount() {
            return mListenerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view as its key, so a reference comparison is
            // enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.slider_banner, null);

            ImageView ImageView;
            ImageView = view.findViewById(R.id.im_banner);
            String banner_image = mListenerList.get(position).getBanner_image();

            ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View v) {
                        // A banner with an empty link opens nothing. Any other link is handed to
                        // the system as a view intent.
                        if(!mListenerList.get(position).getLink().equals("")){
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mListenerList.get(position).getLink())));
                        }
                    }
            });

            // The image URL is Config.BANNERIMAGE followed by the banner's image name.
            Glide.with(activity)
                    .load(Config.BANNERIMAGE + banner_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ImageView);

            ((ViewPager) container).addView(view, 0);

            // Replaces the link listener above, so banner taps do nothing
            ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return view;
        }

        /**
         * Removes the same view that instantiateItem added and returned.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }
    }
}
