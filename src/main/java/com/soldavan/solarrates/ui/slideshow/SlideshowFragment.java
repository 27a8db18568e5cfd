/*
 * Lists posts whose appstatus is "Yes". onCreateView reads the whole "post" node once and inserts
 * each match at the top of a RecyclerView backed by PostAdapter. A progress image shows until the
 * read returns or fails, and a toast asks for a project when nothing matched. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.soldavan.solarrates.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.Post;
import com.soldavan.solarrates.PostAdapter;
import com.soldavan.solarrates.ProgressImage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.databinding.FragmentSlideshowBinding;

import java.util.ArrayList;

public class SlideshowFragment extends Fragment {

    private FragmentSlideshowBinding binding;
    private DatabaseReference mDatabase;
    private FirebaseAuth mAuth;
    private ImageView imageView;
    private RecyclerView recyclerViewPost;
    private PostAdapter adapter;
    private ArrayList<Post> postArrayList;
    private RecyclerView.LayoutManager layoutManager;
    private SlideshowViewModel slideshowViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        slideshowViewModel =
                new ViewModelProvider(this).get(SlideshowViewModel.class);

        binding = FragmentSlideshowBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();
        imageView = binding.imageView;
        recyclerViewPost = binding.recyclerViewUserPost;
        binding.recyclerViewUserPost.setNestedScrollingEnabled(false);

        postArrayList = new ArrayList<Post>();
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewPost.hasFixedSize();
        recyclerViewPost.setLayoutManager(layoutManager);
        adapter = new PostAdapter(getContext(), postArrayList);
        recyclerViewPost.setAdapter(adapter);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(getParentFragment())
                .load(ProgressImage.prog_image)
                .centerCrop()
                .placeholder(R.drawable.gear_duo)
                .into(imageView);

        // This is a single read with no live listener, so posts added later appear only when the
        // view is created again.
        mDatabase.child("post").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot data : snapshot.getChildren()) {
                    Post post = data.getValue(Post.class);
                    // The comparison is exact and case-sensitive, so a post with appstatus "yes"
                    // is left out.
                    if (post.getAppstatus().equals("Yes")) {
                        // Inserting at index 0 reverses the order in which the node returns its
                        // children: posts p1, p2, p3 are shown as p3, p2, p1.
                        postArrayList.add(0, post);
                        adapter.notifyItemInserted(0);
                    }
                }
                // Shown when no post has appstatus "Yes", including when the node is empty, unless
                // the user has already left the screen.
                if (postArrayList.size() == 0 && getContext() != null) {
                    Toast.makeText(getContext(), "Add a Project", Toast.LENGTH_SHORT).show();
                }
                imageView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                imageView.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });




        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the fragment no longer holds the destroyed view hierarchy.
        binding = null;
    }
}
