/*
 * Binds Products records to grid cards and ties each card to the user's cart entry at
 * add_to_cart/<uid>/<item_code>. On every bind it fills the card, reads that entry once to choose
 * between the add button and the delete icon, and wires click handlers. The handlers write or
 * remove the entry and update the same holder's views when the write completes. A small per-bind
 * flag records whether the product is in the cart. Tapping an available card passes that flag,
 * together with the product as a Parcelable, to the description screen.
 */
package com.soldavan.solarrates.ui.products;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.databases.AddToCart;

import java.util.ArrayList;
import java.util.Date;

public class ProductDisplayAdapter  extends RecyclerView.Adapter<ProductDisplayAdapter.MyViewHolder>{

    private Uri uri;

    private Context context;
    private ArrayList<Products> arrayListProduct;
    private LayoutInflater inflater;
    /**
     * Only the exact value "no" lets an existing unpaid cart entry swap the add button for the
     * delete icon; any other value leaves the buttons and clears the cart flag.
     */
    private String fromCart;
    private FirebaseAuth auth;
    private DatabaseReference mRef;

    /**
     * The list is kept by reference, so the caller adds items to it and then calls a notify method
     * for them to show.
     */
    public ProductDisplayAdapter(Context context, ArrayList<Products> arrayListProduct,String fromCart) {
        this.context = context;
        this.arrayListProduct = arrayListProduct;
        inflater = LayoutInflater.from(context);
        this.fromCart = fromCart;
        auth = FirebaseAuth.getInstance();
        mRef = FirebaseDatabase.getInstance().getReference();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every view type inflates the same card layout.
        View view = inflater.inflate(R.layout.product_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // whether the item is in the cart; an array so the listeners below can change it
         final String[] iscart = {"no"};
        // Read at bind time and captured by all listeners below, so each callback works on the
        // product of this binding.
        Products products = arrayListProduct.get(position);
        String uid = auth.getUid();

        // Only the first image is used; imageArrays must be non-null and non-empty, or get(0)
        // throws.
        Glide.with(context)
                .load(products.getImageArrays().get(0))
                .centerCrop()
                .placeholder(R.drawable.gear_duo)
                .into(holder.imageViewThumb);

        // The discount is shown as a plain number, e.g. 15 becomes "15 % OFF".
        holder.textViewDiscount.setText(products.getDiscount()+" % OFF");
        holder.textViewProName.setText(products.getPro_name());
        // Concatenating with "" turns the long into text for setText.
        holder.textViewPrice.setText(""+products.getPrice());
        holder.textViewMrp.setText(""+products.getMrp());
        // Reset on every bind because holders are reused; the out-of-stock branch and the cart
        // check below may hide it again.
        holder.buttonAddToCart.setVisibility(View.VISIBLE);
        holder.ratingBarItem.setRating(products.getRating());

        // available must be non-null, since equals is called on it.
        if(products.getAvailable().equals("no")){

            holder.itemView.setEnabled(false);
            holder.itemView.setFocusable(false);
            holder.textViewOutOfStock.setVisibility(View.VISIBLE);
            holder.buttonAddToCart.setVisibility(View.INVISIBLE);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the exact value "yes" navigates; any other value, including one that left
                // the card enabled above, shows the out-of-stock message.
                if(products.getAvailable().equals("yes"))
                {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("pro",products);
                    // Read at click time, so it reflects the cart check only if that read has
                    // already completed.
                    bundle.putString("fromCart",iscart[0]);
                    Navigation.findNavController(view).navigate(R.id.action_nav_buy_to_productDescription,bundle);
                }
                else {
                    Snackbar.make(view,"OUT OF STOCK", BaseTransientBottomBar.LENGTH_SHORT).show();
                }

            }
        });

        // One-shot read per bind; its result arrives later and adjusts this holder's buttons and
        // the cart flag.
        mRef.child("add_to_cart").child(uid).child(products.getItem_code()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing entry gives null, and the card keeps the add button.
                AddToCart addToCart = snapshot.getValue(AddToCart.class);
                if (addToCart!=null)
                {
                    // Entries already marked paid leave the card as it is, so a paid product still
                    // shows the add button.
                    if(!addToCart.getPaid().equals("yes"))
                    {
                        if(fromCart.equals("no")) {
                            holder.buttonAddToCart.setVisibility(View.INVISIBLE);
                            holder.imageViewDelete.setVisibility(View.VISIBLE);
                            iscart[0] ="yes";
                        }
                        else {
                            iscart[0] = "no";
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        holder.buttonAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button is hidden and iscart set before the write; a failed write shows the
                // button again.
                holder.buttonAddToCart.setVisibility(View.INVISIBLE);
                iscart[0] ="yes";
                if(uid!=null){
                    // Milliseconds since the epoch, stored as the time the product was added.
                    long date = new Date().getTime();
                    AddToCart addToCart = new AddToCart();
                    addToCart.setBdate(date);
                    addToCart.setPaid("no");
                    addToCart.setItem_code(products.getItem_code());

                    // setValue replaces the whole entry at this key, so adding a product again
                    // resets paid to "no" and refreshes the time.
                    mRef.child("add_to_cart").child(uid).child(products.getItem_code()).setValue(addToCart.toMap()).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            Toast.makeText(context, "add successfully", Toast.LENGTH_SHORT).show();
                            holder.buttonAddToCart.setVisibility(View.INVISIBLE);
                            holder.imageViewDelete.setVisibility(View.VISIBLE);
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toast.makeText(context, "something went wrong try again....", Toast.LENGTH_SHORT).show();
                            holder.buttonAddToCart.setVisibility(View.VISIBLE);
                            iscart[0] ="no";
                        }
                    });
                }
            }
        });

      holder.imageViewDelete.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Only success is handled; if the removal fails, the card keeps the delete icon.
              mRef.child("add_to_cart").child(uid).child(products.getItem_code()).removeValue().addOnSuccessListener(new OnSuccessListener<Void>() {
                  @Override
                  public void onSuccess(Void unused) {
                      holder.buttonAddToCart.setVisibility(View.VISIBLE);
                      holder.imageViewDelete.setVisibility(View.INVISIBLE);
                      iscart[0] ="no";
                  }
              });
          }
      });

    }

    @Override
    public int getItemCount() {
        return arrayListProduct.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * With the position as the view type, RecyclerView reuses a holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the card's child views once so binding does not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView textViewDiscount,textViewProName,textViewPrice,textViewMrp,textViewOutOfStock;
        ImageView imageViewThumb,imageViewDelete;
        Button buttonAddToCart,buttonBuyNow;
        RatingBar ratingBarItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewDiscount = itemView.findViewById(R.id.textViewDiscountTop);
            imageViewThumb = itemView.findViewById(R.id.imageViewThumbTop);
            textViewProName = itemView.findViewById(R.id.textViewProNameTop);
            textViewPrice = itemView.findViewById(R.id.textViewPriceTop);
            textViewMrp = itemView.findViewById(R.id.textViewMrpTop);
            buttonAddToCart = itemView.findViewById(R.id.buttonAddToCartTop);
            buttonBuyNow = itemView.findViewById(R.id.buttonBuyNowTop);
            imageViewDelete = itemView.findViewById(R.id.imageViewDeleteTop);
            ratingBarItem = itemView.findViewById(R.id.ratingBarItem);
            textViewOutOfStock = itemView.findViewById(R.id.textViewOutOfStock);

        }
    }
}
