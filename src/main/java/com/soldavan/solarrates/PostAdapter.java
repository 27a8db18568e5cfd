/*
 * Binds a list of Post objects into RecyclerView rows: onCreateViewHolder inflates the post_item
 * layout, and onBindViewHolder fills a MyViewHolder in two asynchronous steps. First it reads the
 * poster's record under users/<uid> once from the Realtime Database, and it sets the text fields,
 * date label and image strip only when that record exists. Each path in the post's URI list is
 * then resolved to a download URL through Firebase Storage and loaded with Glide. That same
 * callback wires a full-screen image dialog and the row's navigation click. Every bind shares the
 * date formatters and the dateToday moment.
 */
package com.soldavan.solarrates;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.MyViewHolder> {

    /**
     * Kept as passed, not copied, so getItemCount reads the caller's list size live.
     */
    private ArrayList<Post> postArrayList;
    private Context context;
    private LayoutInflater inflater;
    private DatabaseReference mDatabase;
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    private String authUID;
    private FirebaseStorage storage;
    private StorageReference storageRef;
    /**
     * Captured once in the constructor, not per bind, so the "Today" label compares each post's
     * day with the day of this single moment.
     */
    private Date dateToday;
    /**
     * Day-month-year plus 24-hour time, joined by a colon; 2 pm shows as 14:00 after the date.
     */
    String pattern = "dd-MM-yyyy:HH:mm";
    /**
     * Two instants format to equal strings under this pattern exactly when they fall on the same
     * calendar day in the default time zone.
     */
    String patternToday = "dd-MM-yyyy";

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
    SimpleDateFormat simpleDateFormatToday = new SimpleDateFormat(patternToday);

    /**
     * Looks up the auth instance, database root and storage root once, so every bind reuses the
     * same references.
     */
    public PostAdapter(Context context, ArrayList<Post> postArrayList){
        this.context = context;
        this.postArrayList = postArrayList;
        inflater = LayoutInflater.from(context);
        mAuth = FirebaseAuth.getInstance();
        authUID = mAuth.getUid();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        mGoogleSignInClient = GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail().build());
        storage = FirebaseStorage.getInstance();
        storageRef = storage.getReference();
        dateToday = new Date();
    }

    @NonNull
    @Override
    public PostAdapter.MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.post_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PostAdapter.MyViewHolder holder, int position) {
        final Post post = postArrayList.get(position);

        String uid = post.getUid();
        Date date = new Date();
        // getCurrDate is taken as epoch milliseconds, since Date.setTime expects milliseconds.
        date.setTime(post.getCurrDate());
        // Turned into text here for use inside the later callback; a count of 3 becomes "3".
        final String starcount = post.getStarCount()+"";

        // Only a positive count gets the filled star; zero or a negative count gets the blank one.
        // This runs synchronously, so a recycled row shows the right star while the user lookup is
        // still pending.
        if(post.getStarCount()>0){
            holder.imageViewRating.setImageResource(R.drawable.ic_action_star_fill);
        } else{
            holder.imageViewRating.setImageResource(R.drawable.ic_action_star_blank);
        }


        // Fetching user details from the database
        mDatabase.child("users").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Deserialises the snapshot into Users; a path with no data yields null.
                final Users users = snapshot.getValue(Users.class);

                // Without a user record, nothing below runs, so the row keeps whatever text and
                // images it last showed.
                if(users==null){
                    return;
                }
                Glide.with(context).load(users.getUser_image()).fitCenter().placeholder(R.drawable.gear_duo).into(holder.imageView);
                holder.textViewUserName.setText(users.getUser_name());
                holder.textViewBN.setText(users.getUser_businessname());
                holder.textViewUserType.setText(users.getUser_type());
                holder.textViewTitle.setText(post.getTitle());
                holder.textViewAddress.setText(post.getAddress());

                // Compares day-only strings. A post made earlier on the current day formats to the
                // same dd-MM-yyyy string as dateToday and shows "Today", while a post from the day
                // before shows the full pattern with its time.
                if(simpleDateFormatToday.format(date).equals(simpleDateFormatToday.format(dateToday))){
                    holder.textViewDate.setText("Today");
                } else{
                    holder.textViewDate.setText(simpleDateFormat.format(date));
                }
                holder.textViewNoOfLike.setText(starcount);

                // Drop images left from an earlier bind of this holder
                holder.linearLayoutImages.removeAllViews();

                // Each stored path gets its own ImageView, added to the strip immediately. The
                // strip therefore keeps the list's order even though downloads finish in any
                // order, and an empty list adds no views.
                for(String uriPath: post.getUriList()){
                    final ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(layoutParams);

                    imageView.setAdjustViewBounds(true);
                    // The cast holds because LinearLayout.LayoutParams extends MarginLayoutParams.
                    // The margins are raw pixels: 5 left and right, 10 top and bottom, applied to
                    // the same params object set just above.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                    marginLayoutParams.setMargins(5,10,5,10);
                    holder.linearLayoutImages.addView(imageView);
                    // Fetch Image from firebase
                    storageRef.child(uriPath).getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(final Uri uri) {
                            // Only a successful URL resolution gives the view an image and click
                            // handlers. With no failure listener, a path that fails to resolve
                            // leaves its ImageView empty.
                            final String uriString = uri.toString();
                            Glide.with(context).load(uriString).centerCrop().placeholder(R.drawable.gear_duo).into(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Builds a fresh fullscreen Dialog on each tap, inflating its
                                    // content without a parent.
                                    final Dialog imageDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                                    View dialogView = LayoutInflater.from(context).inflate(R.layout.new_full_image,null);
                                    PhotoView photoView = dialogView.findViewById(R.id.imageViewFull);
                                    ImageView imageViewCancel = dialogView.findViewById(R.id.imageViewCancel);
                                    imageDialog.setContentView(dialogView);

                                    Glide.with(context).load(uriString).centerCrop().placeholder(R.drawable.gear_duo).into(photoView);

                                    imageViewCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancelling dismisses the dialog, so each tap's
                                            // dialog lives only until this button is pressed.
                                            imageDialog.cancel();
                                        }
                                    });
                                    imageDialog.show();
                                }
                            });

                            // The row click is assigned once per successfully resolved image, each
                            // time replacing the last with an equivalent listener. A row gets it
                            // only after at least one of its image URLs resolves.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // Both objects go in as Parcelables, so Users and Post must
                                    // implement Parcelable for these calls to compile.
                                    bundle.putParcelable("user",users);
                                    bundle.putParcelable("post",post);
                                    Navigation.findNavController(v).navigate(R.id.action_nav_home_to_post,bundle);
                                }
                            });

                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled read, such as one refused by database rules, is shown as a long
                // toast carrying the database's message.
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return postArrayList.size();
    }

    /**
     * Looks up every row view once per inflated layout, so later binds avoid repeated findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textViewUserName, textViewBN, textViewUserType, textViewTitle, textViewAddress, textViewNoOfLike, textViewDate;
        ImageView imageView, imageViewRating;
        LinearLayout linearLayoutImages;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textViewUserName = itemView.findViewById(R.id.textViewUserName);
            textViewBN = itemView.findViewById(R.id.textViewBN);
            textViewUserType = itemView.findViewById(R.id.textViewUserType);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            linearLayoutImages = itemView.findViewById(R.id.linearLayoutImages);
            textViewAddress = itemView.findViewById(R.id.textViewAddress);
            imageViewRating = itemView.findViewById(R.id.imageViewRating);
            textViewNoOfLike = itemView.findViewById(R.id.textViewNoOfLike);
            textViewDate = itemView.findViewById(R.id.textViewDate);
        }
    }

    /**
     * Returns the position as the id; the id only takes effect if stable ids are turned on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type. RecyclerView then reuses a holder
     * only for the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
