/*
 * Builds the phase choice screen for one panel sheet. onCreateView reads the sheet from the
 * arguments and sets up a two-column products grid backed by arrayListProducts. It then wires the
 * two phase buttons to onPhase and starts the product load if a user is signed in. onPhase
 * forwards the unchanged sheet and the chosen phase string to the final calculation screen.
 */
package com.soldavan.solarrates.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.soldavan.solarrates.PanelSheet;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.databinding.GridPhaseFragmentBinding;
import com.soldavan.solarrates.ui.products.ProductDisplayAdapter;
import com.soldavan.solarrates.ui.products.Products;

import java.util.ArrayList;

/**
 * Passes the panel sheet on with a phase type, as GridPhaseActivity does: "GTI 1" and "GTI 3"
 * match the meter_type values in netmeter. It also shows products when a user is signed in.
 */
public class GridPhaseFragment extends Fragment {

    private GridPhaseFragmentBinding binding;

    PanelSheet ps;

    private FirebaseAuth mAuth;

    private DatabaseReference mRef;

    private RecyclerView recyclerViewProducts;

    private ArrayList<Products> arrayListProducts;

    private ProductDisplayAdapter productsAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = GridPhaseFragmentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // getArguments() is null when the fragment opens without a bundle, and then this line
        // throws. A missing key just leaves ps null, and onPhase passes that null on.
        ps = getArguments().getParcelable("panel_sheet");

        mAuth = FirebaseAuth.getInstance();
        mRef = FirebaseDatabase.getInstance().getReference();

        recyclerViewProducts = binding.recyclerViewProducts;
        recyclerViewProducts.hasFixedSize();
        recyclerViewProducts.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter holds this same list, so loadProducts fills it in place and the grid updates
        // through its notify calls.
        arrayListProducts = new ArrayList<>();
        productsAdapter = new ProductDisplayAdapter(getContext(), arrayListProducts, "no");
        recyclerViewProducts.setAdapter(productsAdapter);

        // The buttons name GridPhaseActivity's methods in android:onClick, so the fragment sets its
        // own listeners.
        Button buttonSinglePhase = root.findViewById(R.id.buttonSinglePhase);
        buttonSinglePhase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the phase string differs between the two buttons; both send the same sheet.
                onPhase(view, "GTI 1");
            }
        });

        Button buttonThreePhase = root.findViewById(R.id.buttonThreePhase);
        buttonThreePhase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPhase(view, "GTI 3");
            }
        });

        // Products are loaded only when a user is signed in, as in GalleryFragment.
        if (mAuth.getUid() != null) {
            PanelTypeFragment.loadProducts(mRef, arrayListProducts, productsAdapter);
        }

        return root;
    }

    private void onPhase(View view, String phaseType) {
        Bundle bundle = new Bundle();
        bundle.putString("phase_type", phaseType);
        bundle.putParcelable("panel_sheet", ps);
        // navigate throws unless the current destination defines this action, so it must run while
        // this fragment is the current destination.
        Navigation.findNavController(view).navigate(R.id.action_gridPhaseFragment_to_finalCalculationFragment, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view on the back stack, so the binding is dropped here to
        // stop it holding the old view tree.
        binding = null;
    }

}
