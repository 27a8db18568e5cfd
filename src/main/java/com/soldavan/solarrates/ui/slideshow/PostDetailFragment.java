/*
 * Displays one post and its author from the Parcelable "post" and "user" arguments: the author's
 * avatar and details, then the post's title, date, address, description and star state. The post's
 * images are added as empty ImageViews in list order, and each one is filled by Glide after
 * Firebase Storage resolves its download URL.
 */
package com.soldavan.solarrates.ui.slideshow;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.soldavan.solarrates.Post;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.Users;
import com.soldavan.solarrates.databinding.PostDetailFragmentBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows one post and its author, passed by PostAdapter under "post" and "user".
 */
public class PostDetailFragment extends Fragment {

    private PostDetailFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PostDetailFragmentBinding.inflate(inflater, container, false);
        // Both arguments must be present; a missing one leaves its variable null and the first
        // getter call throws.
        Post post = getArguments().getParcelable("post");
        Users users = getArguments().getParcelable("user");

        Glide.with(this).load(users.getUser_image()).fitCenter().placeholder(R.drawable.gear_duo).into(binding.imageView);
        binding.textViewUserName.setText(users.getUser_name());
        binding.textViewBN.setText(users.getUser_businessname());
        binding.textViewUserType.setText(users.getUser_type());
        binding.textViewTitle.setText(post.getTitle());
        // currDate is taken as epoch milliseconds and shown as day-month-year, then hours and
        // minutes after a colon, in the device's default time zone.
        binding.textViewDate.setText(new SimpleDateFormat("dd-MM-yyyy:HH:mm").format(new Date(post.getCurrDate())));
        binding.textViewAddress.setText(post.getAddress());
        binding.textViewDescription.setText(post.getDescription());
        // The filled star replaces the layout's default image only when the post has at least one
        // star.
        if (post.getStarCount() > 0) {
            binding.imageViewRating.setImageResource(R.drawable.ic_action_star_fill);
        }

        // Images in list order, each resolved through Storage as the feed does.
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();
        // Each entry is a path relative to the Storage root and is resolved into a download URL.
        for (String uriPath : post.getUriList()) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            // The view is added before its URL resolves, so the images keep list order even when
            // the lookups finish out of order.
            binding.linearLayoutImages.addView(imageView);
            storageRef.child(uriPath).getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                @Override
                public void onSuccess(Uri uri) {
                    // The request is tied to the ImageView itself, so Glide ties the load to that
                    // view rather than to the fragment.
                    Glide.with(imageView).load(uri.toString()).centerCrop().placeholder(R.drawable.gear_duo).into(imageView);
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; a download URL that resolves after this point
        // still loads into its own ImageView.
        binding = null;
    }
}
