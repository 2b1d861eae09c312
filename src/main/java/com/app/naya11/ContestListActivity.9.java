package com.app.naya11;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanMyJoinedContestList;
import com.app.naya11.bean.BeanMyTeamList;
import com.app.naya11.provider.ProviderViewProfile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;

/**
 * Screen hosting the provider team list and the joined contest list. It receives API results
 * through ResponseManager.
 */
public class ContestListActivity extends AppCompatActivity implements ResponseManager {
    Context context;
    ContestListActivity activity;
    /**
     * Static fields persist across instances of this activity until overwritten. Click handlers
     * write them just before starting another screen.
     */
    public static String eleven_out = "";
    public static String MyContestCode = "";
    public static String JoinMyTeamId;
    public static String EntryFee;
    SessionManager sessionManager;
    public static String MyTeamEditorSave;
    String isMVPTeamPreview = "0";
    String provider_name, profile_id;
    int size;
    int TeamCount = 0;
    /**
     * Upper bound on teams, compared against TeamCount when rows are bound and when Clone is
     * tapped.
     */
    int allowedTeamCount = 20;
    String UsernameTeam;

    /**
     * Binds provider teams. Preview and Edit are hidden, and Clone and Join start the clone call
     * or the payment screen for the tapped team.
     */
    public class AdapterProviderTeamList extends RecyclerView.Adapter<AdapterProviderTeamList.MyViewHolder> {
        private List<BeanMyTeamList> mListenerList;
        Context mContext;


       public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_JoinContestTeam, tvClone;
            TextView tv_MyTeamName, tv_MyTeamCaptain, tv_MyTeamViceCaptain, tv_MyWKCount, tv_MyBATCount, tv_MyBOWLCount, tv_MyARCount;
            LinearLayout LL_MyTeamEdit, LL_MyTeamPreview, LL_MyTeamClone;
            CircleImageView im_profilepic, im_profilepicVC, img_user;


            public MyViewHolder(View view) {
                super(view);
                tv_MyTeamName = (TextView) view.findViewById(R.id.tv_MyTeamName);
                tv_MyTeamCaptain = (TextView) view.findViewById(R.id.tv_MyTeamCaptain);
                tv_MyTeamViceCaptain = (TextView) view.findViewById(R.id.tv_MyTeamViceCaptain);
                tv_MyWKCount = (TextView) view.findViewById(R.id.tv_MyWKCount);
                tv_MyBATCount = (TextView) view.findViewById(R.id.tv_MyBATCount);
                tv_MyBOWLCount = (TextView) view.findViewById(R.id.tv_MyBOWLCount);
                tv_MyARCount = (TextView) view.findViewById(R.id.tv_MyARCount);
                tv_JoinContestTeam = (TextView) view.findViewById(R.id.tv_JoinContestTeam);
                LL_MyTeamEdit = (LinearLayout) view.findViewById(R.id.LL_MyTeamEdit);
                LL_MyTeamPreview = (LinearLayout) view.findViewById(R.id.LL_MyTeamPreview);
                LL_MyTeamClone = (LinearLayout) view.findViewById(R.id.LL_MyTeamClone);
                im_profilepic = (CircleImageView) view.findViewById(R.id.im_profilepic);
                im_profilepicVC = (CircleImageView) view.findViewById(R.id.im_profilepicVC);
                tvClone = (TextView) view.findViewById(R.id.tvClone);
                img_user = (CircleImageView) view.findViewById(R.id.img_user);
            }
        }

        public AdapterProviderTeamList(List<BeanMyTeamList> mainservices, Context context) {
            this.mContext = context;
            this.mListenerList = mainservices;
        }

        @NonNull
        @Override
        public AdapterProviderTeamList.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.test, parent, false);

            return new AdapterProviderTeamList.MyViewHolder(itemView);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so RecyclerView only reuses a holder for the
            // same position. Per-row state set below (hidden buttons, dimming, clone label)
            // therefore never carries over to another row.
            return position;
        }

        @Override
        public void onBindViewHolder(final AdapterProviderTeamList.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            mListenerList.get(position).getId();
            final String myTeamPosition = mListenerList.get(position).getTeam_number();
            final String myTeamCaptain = mListenerList.get(position).getCaptain();
            final String myTeamViceCaptain = mListenerList.get(position).getVicecaptain();
            final String myTeamWKCount = mListenerList.get(position).getWkeeper();
            final String myTeamBATCount = mListenerList.get(position).getBatsman();
            // These two locals are named against their getters. The crossed setText calls below
            // undo that, so tv_MyARCount shows getAllrounder() and tv_MyBOWLCount shows
            // getBoller(). Change both pairs together or the columns swap.
            final String myTeamBOWLCount = mListenerList.get(position).getAllrounder();
            final String myTeamARCount = mListenerList.get(position).getBoller();

            // INVISIBLE rather than GONE, so the row layout keeps their space.
            holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
            holder.LL_MyTeamPreview.setVisibility(View.INVISIBLE);
            holder.tv_MyWKCount.setText(myTeamWKCount);
            holder.tv_MyBATCount.setText(myTeamBATCount);
            holder.tv_MyARCount.setText(myTeamBOWLCount);
            holder.tv_MyBOWLCount.setText(myTeamARCount);
            // Shows the name and team number, e.g. "name 3".
            holder.tv_MyTeamName.setText(mListenerList.get(position).getName() + " " + myTeamPosition);
            holder.tv_MyTeamCaptain.setText(myTeamCaptain);
            holder.tv_MyTeamViceCaptain.setText(myTeamViceCaptain);

            // Without a clone prize the clone button keeps its layout text and style.
            if (mListenerList.get(position).getClone_team_prize() != null) {
                // Two lines: "Clone Team", then " @ ₹" and the prize.
                holder.tvClone.setText("Clone Team" + "\n" + " @ ₹" + mListenerList.get(position).getClone_team_prize());
                holder.LL_MyTeamClone.setBackgroundResource(R.drawable.bg_left_my_team_list);
                holder.tvClone.setTextColor(getResources().getColor(R.color.dark_them_blue));
                // setTextSize(float) takes scaled pixels.
                holder.tvClone.setTextSize(12);
            }


            try {
                // A cloned team whose provider is another user (provider id not "0") cannot be
                // cloned or edited here. A null field or user makes the chain throw; the exception
                // is logged and both buttons keep their state.
                if (mListenerList.get(position).getIs_clone().equals("1") && !mListenerList.get(position).getProvider_id().equals("0") && !sessionManager.getUser(context).getUser_id().equals(mListenerList.get(position).getProvider_id()))
                {
                    holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);

                }
            } catch (Exception e)

            {
                e.printStackTrace();
            }
            // Dimming starts only above the limit. At exactly 20 teams the button stays enabled,
            // and the click handler's "< allowedTeamCount" check shows the toast instead.
            if (TeamCount > allowedTeamCount) {
                holder.LL_MyTeamClone.setAlpha(0.04f);
                holder.LL_MyTeamClone.setEnabled(false);

            }

            try {
                if (mListenerList.get(position).getIs_clone().equals("1") && !mListenerList.get(position).getProvider_id().equals("0") && !sessionManager.getUser(context).getUser_id().equals(mListenerList.get(position).getProvider_id())) {
                    holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
                }
            }catch (Exception e){

            }

            holder.LL_MyTeamPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String myTeamPosition = mListenerList.get(position).getTeam_number();
                    // For team number 3 this gives "(3)".
                    UsernameTeam = "(" + myTeamPosition + ")";
                    JoinMyTeamId = mListenerList.get(position).getId();
                    isMVPTeamPreview = "0";
                    callMyTeamPlayerList(true);
                }
            });


            holder.LL_MyTeamClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The permission request is asynchronous and does not block the clone. The
                    // team-count branch below runs whether permission was granted, requested or
                    // denied. 34 is the request code handed to the permission result callback.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ContestListActivity.this, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION}, 34);
                    } else {
                        locationFetch();

                    }
                    // Only reached while under the limit. The id, name and user id are stored
                    // before the clone call starts.
                    if (TeamCount < allowedTeamCount) {
                        JoinMyTeamId = mListenerList.get(position).getId();
                        provider_name = mListenerList.get(position).getName();
                        profile_id = mListenerList.get(position).getUser_id();
                        callProviderCloneTeam(true);
                    } else {
                        // The message hardcodes 20, so keep it in step with allowedTeamCount.
                        Validations.showToast(context, "You can only create maximum 20 Teams");
                    }

                }

            });
            holder.LL_MyTeamEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinMyTeamId = mListenerList.get(position).getId();
                    // Marks the next CreateTeamActivity session as editing the team in the static
                    // JoinMyTeamId.
                    MyTeamEditorSave = "Edit";
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "MyTeamListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                }
            });


            holder.img_user.setVisibility(View.VISIBLE);
            holder.tv_MyTeamName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ProviderViewProfile.class);
                    intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                    startActivity(intent);
                }
            });


            holder.tv_JoinContestTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinMyTeamId = mListenerList.get(position).getId();
                    EntryFee = mListenerList.get(position).getEntry_fee();
                    MyContestCode = mListenerList.get(position).getContest();
                    holder.tv_JoinContestTeam.setTextColor(Color.WHITE);
                    holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_hover);
                    // The no-argument Handler posts to the looper of the clicking thread, the main
                    // thread. After 400 ms it restores the idle look of the button: opaque red
                    // text on joinbutton_back.
                    new Handler().postDelayed(new Runnable() {
                        @SuppressLint("ResourceType")
                        @Override
                        public void run() {
                            holder.tv_JoinContestTeam.setTextColor(Color.parseColor("#ffff0000"));
                            holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_back);
                        }
                    }, 400);

                    Intent intent = new Intent(activity, PaymentConfirmationActivity.class);
                    intent.putExtra("EntryFee", EntryFee);
                    intent.putExtra("MyTeamId", JoinMyTeamId);
                    // This extra is always an empty string. The contest code set above is only
                    // kept in the static MyContestCode.
                    intent.putExtra("MyContestCode", "");
                    startActivity(intent);
                }
            });

            // A failed image load falls back to profile_pic_image through error(). Exceptions
            // thrown while starting the loads are only logged, and the view keeps its previous
            // image.
            try {


                Glide.with(context)
                        .load(mListenerList.get(position).getCaptain_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(holder.im_profilepic);

                Glide.with(context)
                        .load(mListenerList.get(position).getVicecaptain_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(holder.im_profilepicVC);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }
    }

    /**
     * Binds joined contests, inflating adapter_my_joined_contest_list for each entry.
     */
    public class AdapterMyJoinedContestList extends RecyclerView.Adapter<AdapterMyJoinedContestList.MyViewHolder> {
        private List<BeanMyJoinedContestList> mListenerList;
        Context mContext;

        public AdapterMyJoinedContestList(List<BeanMyJoinedContestList> mainservices, Context context) {
            this.mContext = context;
            this.mListenerList = mainservices;
        }

        @NonNull
        @Override
        public AdapterMyJoinedContestList.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_my_joined_contest_list, parent, false);

            return new AdapterMyJoinedContestList.MyViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }
    }



}
