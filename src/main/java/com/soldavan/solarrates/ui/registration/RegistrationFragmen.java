/*
 * Shows a profile form for the signed-in Firebase user, fills it from that user's record under
 * "users" when one exists, and writes the form back on submit. onCreateView builds everything: it
 * reads the account's name, email and phone, starts a one-time read of "users", and loads the
 * account photo through a Volley queue. With a stored record, setStateCityName reloads the states
 * and selects the stored state and city; without one, the state spinner is filled straight from
 * "states/states". The spinner listeners keep state_name and city_name current for the submit
 * handler, which validates the fields, writes the user map, then appends a login time under
 * "loggin".
 */
package com.soldavan.solarrates.ui.registration;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soldavan.solarrates.ProgressImage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.States;
import com.soldavan.solarrates.UserLoggin;
import com.soldavan.solarrates.Users;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RegistrationFragmen extends Fragment {

    private RegistrationModel mViewModel;
    private FirebaseAuth mAuth;
    /**
     * UID of the signed-in user, read once per view; it is the key of both the "users" record and
     * the "loggin" entries written on submit.
     */
    private String authUID;
    private ImageView imageViewAvatar;
    private ImageView imageViewProgressBar;
    private TextInputEditText textInputBusinessName;
    private TextInputEditText textInputGst;
    private TextInputEditText textInputAddress;
    private TextInputEditText textInputYourName;
    private TextInputEditText textInputPincode;
    private TextInputEditText textInputEmailAddress;
    private TextInputEditText textInputMobileNo;
    private TextInputEditText textInputCountry;
    private TextInputLayout textFieldBusinessName;
    private Button buttonSubmit;
    private Spinner spinnerStates;
    private Spinner spinnerCity;
    NumberFormat nf = NumberFormat.getInstance(new Locale("en", "US"));
    private LayoutInflater inflater;
    private DatabaseReference mDatabase;
    /**
     * stateList and citiesList are filled in step, so index i of citiesList holds the districts of
     * the state at index i of stateList; a state spinner position therefore picks its district
     * list directly.
     */
    ArrayList<String> stateList;
    ArrayList<String> districtlist;
    ArrayList<ArrayList<String>> citiesList;
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> adapterCities;
    /**
     * These defaults reach the submitted record unless a stored record or a spinner selection
     * replaces them.
     */
    private String buyer_type="Buyer";
    private String state_name="Andhra Pradesh";
    private String city_name="Anantapur";
    ImageRequest imageRequest;
    private RequestQueue queue;
    RequestQueue requestQueue;
    GoogleSignInClient mGoogleSignInClient;


    /**
     * Takes no arguments; all setup happens when the view is created.
     */
    public static RegistrationFragmen newInstance() {
        return new RegistrationFragmen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.registration_fragment, container, false);
        mAuth = FirebaseAuth.getInstance();
        // A user must already be signed in, since getCurrentUser() is dereferenced below without a
        // check.
        authUID = mAuth.getUid();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        stateList = new ArrayList<>();
        citiesList = new ArrayList<>();
        districtlist = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getContext());


        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);

        imageViewProgressBar = view.findViewById(R.id.imageViewProgressBar);
        textInputBusinessName = view.findViewById(R.id.textInputBusinessName);
        textInputGst = view.findViewById(R.id.textInputGst);

        textInputAddress = view.findViewById(R.id.textInputAddress);
        imageViewAvatar = view.findViewById(R.id.imageViewAvatar);
        textInputYourName = view.findViewById(R.id.textInputYourName);
        textInputPincode = view.findViewById(R.id.textInputPincode);
        // Account values are shown first; a stored record, if found, overwrites them with its
        // saved fields.
        textInputYourName.setText(mAuth.getCurrentUser().getDisplayName());
        textInputEmailAddress = view.findViewById(R.id.textInputEmailAddress);
        textInputCountry = view.findViewById(R.id.textInputCountry);

        textFieldBusinessName = view.findViewById(R.id.textFieldBusinessName);
        buttonSubmit = view.findViewById(R.id.buttonSubmit);
        textInputEmailAddress.setText(mAuth.getCurrentUser().getEmail());
        textInputMobileNo = view.findViewById(R.id.textInputMobileNo);
        textInputMobileNo.setText(mAuth.getCurrentUser().getPhoneNumber());
        spinnerStates =view.findViewById(R.id.spinnerStates);
        // The adapter wraps stateList itself, so adding to that list and calling
        // notifyDataSetChanged updates the spinner; setStateCityName instead replaces both the
        // list and the adapter.
        adapter= new ArrayAdapter<>(getActivity(),R.layout.spinner_item,stateList);
        spinnerStates.setAdapter(adapter);
        spinnerCity =view.findViewById(R.id.spinnerCity);
        // The progress image stays up until the states arrive or the users read is cancelled.
        imageViewProgressBar.setVisibility(View.VISIBLE);
        Glide.with(getParentFragment())
                .load(ProgressImage.prog_image)
                .fitCenter()
                .placeholder(R.drawable.gear_duo)
                .into(imageViewProgressBar);

        // Reads the whole "users" node once; hasChild(authUID) decides between editing an existing
        // record and registering a new one.
        mDatabase.child("users").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.hasChild(authUID)){

                    // Matches by the stored uid field rather than by child key, so only a record
                    // whose uid equals authUID fills the form.
                    for(DataSnapshot userData : snapshot.getChildren()){
                        Users storedUser =userData.getValue(Users.class);
                        if(storedUser.getUid().equals(authUID)){
                            // The listeners are attached before setStateCityName assigns adapters,
                            // so the selection made there also runs this method, which rebuilds
                            // the city list and reselects the stored city.
                            spinnerStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    state_name = spinnerStates.getItemAtPosition(position).toString();
                                    // The position doubles as an index into citiesList, relying on
                                    // both lists being filled in the same order.
                                    districtlist = citiesList.get(position);
                                    adapterCities = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, districtlist);
                                    spinnerCity.setAdapter(adapterCities);
                                    districtlist.indexOf(city_name);
                                    // Keeps the current city selected when it is in the new
                                    // state's list; indexOf returns -1 when it is not.
                                    spinnerCity.setSelection(districtlist.indexOf(city_name));

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    city_name = spinnerCity.getItemAtPosition(position).toString();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            storedUser.setUid(authUID);
                            buyer_type=storedUser.getUser_type();
                            textInputYourName.setText(storedUser.getUser_name());
                            textInputBusinessName.setText(storedUser.getUser_businessname());
                            textInputEmailAddress.setText(storedUser.getUser_email());
                            textInputMobileNo.setText(storedUser.getUser_mobile());
                            textInputGst.setText(storedUser.getUser_gstin());
                            textInputAddress.setText(storedUser.getUser_address());
                            // The fields are set before setStateCityName runs so that the listener
                            // above reselects the same city.
                            state_name=storedUser.getUser_state();
                            city_name=storedUser.getUser_city();
                            setStateCityName(state_name,city_name);
                            textInputPincode.setText(storedUser.getUser_pincode());
                            textInputCountry.setText(storedUser.getUser_country().toString());


                        }

                    }

                }else {
                    // For a new user the city is not restored; the city spinner starts on the
                    // first district of the chosen state.
                    spinnerStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            state_name=spinnerStates.getItemAtPosition(position).toString();
                            districtlist=citiesList.get(position);
                            adapterCities = new ArrayAdapter<>(getActivity(),R.layout.spinner_item,districtlist);
                            spinnerCity.setAdapter(adapterCities);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            city_name=spinnerCity.getItemAtPosition(position).toString();

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Fills the lists the existing adapter already wraps, so no new adapter is
                    // needed on this path.
                    mDatabase.child("states").child("states").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            for(DataSnapshot stateData : snapshot.getChildren()){
                                States state = stateData.getValue(States.class);
                                stateList.add(state.getState());
                                citiesList.add(state.getDistricts());
                                // Runs once per state, and the progress image is hidden as soon as
                                // the first state arrives.
                                adapter.notifyDataSetChanged();
                                imageViewProgressBar.setVisibility(View.INVISIBLE);
                            }



                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Shows the database error message when the users read is cancelled.
                imageViewProgressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // The avatar is decoded to at most 62 x 62 pixels. If the request fails, the image view is
        // left as it was; an account with no photo requests none.
        final Uri photoUrl = mAuth.getCurrentUser().getPhotoUrl();
        // String.valueOf turns a null Uri into the text "null", so this request object is built
        // either way; only the check below keeps it off the queue.
        imageRequest = new ImageRequest(String.valueOf(photoUrl), new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                imageViewAvatar.setImageBitmap(response);
            }
        },62,62, ImageView.ScaleType.CENTER, null, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        if (photoUrl != null) {
            requestQueue.add(imageRequest);
        }


        // Validation runs in order (empty fields, then mobile length, then pincode length) and
        // stops at the first failure, hiding the progress image each time.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The uid is set before validation, but nothing is written unless every check
                // passes.
                Users user = new Users();
                user.setUid(authUID);
                imageViewProgressBar.setVisibility(View.VISIBLE);
                // A default GSTIN is filled in when none was entered
                if(textInputGst.getText().toString().isEmpty()){
                    textInputGst.setText("123456789012345");
                }
                // Business name, email, mobile, GSTIN, address and pincode must be non-empty; name
                // and country are not checked, and GSTIN cannot fail here because it was just
                // filled in.
                if(textInputBusinessName.getText().toString().isEmpty() ||textInputEmailAddress.getText().toString().isEmpty() || textInputMobileNo.getText().toString().isEmpty() || textInputGst.getText().toString().isEmpty() || textInputAddress.getText().toString().isEmpty() || textInputPincode.getText().toString().isEmpty())
                {
                    Snackbar.make(view, "Field cannot be empty!!", Snackbar.LENGTH_LONG).show();
                    imageViewProgressBar.setVisibility(View.INVISIBLE);
                } else{
                    // Only the mobile number is trimmed before its length check: " 9876543210"
                    // passes with 10 characters, yet the untrimmed text is what gets stored. The
                    // pincode check counts spaces, so "56001 " passes as 6 characters.
                    if(textInputMobileNo.getText().toString().trim().length()!=10){
                        Snackbar.make(view, "Mobile No Should be 10 characters", Snackbar.LENGTH_LONG).show();
                        imageViewProgressBar.setVisibility(View.INVISIBLE);
                    } else  if(textInputPincode.getText().toString().length()!=6){
                        Snackbar.make(view, "Pincode Should be 6 characters", Snackbar.LENGTH_LONG).show();
                        imageViewProgressBar.setVisibility(View.INVISIBLE);
                    }else{
                        // buyer_type is "Buyer" for a new user, or the stored user type when a
                        // record was loaded.
                        user.setUser_type(buyer_type);
                        user.setUser_name(textInputYourName.getText().toString());
                        user.setUser_businessname(textInputBusinessName.getText().toString());
                        user.setUser_email(textInputEmailAddress.getText().toString());
                        user.setUser_mobile(textInputMobileNo.getText().toString());
                        user.setUser_gstin(textInputGst.getText().toString());
                        user.setUser_address(textInputAddress.getText().toString());
                        user.setUser_state(state_name);
                        user.setUser_city(city_name);
                        user.setUser_pincode(textInputPincode.getText().toString());
                        user.setUser_country(textInputCountry.getText().toString());
                        // A null photo URL is stored as null rather than the text "null".
                        user.setUser_image(photoUrl == null ? null : photoUrl.toString());

                        // setValue replaces the whole node at users/authUID with the map, so
                        // fields missing from the map do not survive the update.
                        mDatabase.child("users").child(authUID).setValue(user.toMap()).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                imageViewProgressBar.setVisibility(View.INVISIBLE);
                                UserLoggin userLoggin = new UserLoggin();
                                // Milliseconds since the epoch at the moment the profile write
                                // succeeded.
                                userLoggin.setUser_loggin(new Date().getTime());
                                // push() makes a new unique child each time, so every successful
                                // submission adds a login entry instead of replacing the last one.
                                mDatabase.child("loggin").child(authUID).push().setValue(userLoggin).addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        imageViewProgressBar.setVisibility(View.INVISIBLE);
                                        // The screen is left only after both writes succeed, if
                                        // the user has not left it already. On failure the
                                        // progress image stays visible.
                                        if (getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }


                                    }
                                });

                            }
                        });

                    }}

            }
        });



        return view;
    }

    /**
     * The parameters shadow the fields of the same names. Fresh lists are created, so the adapter
     * from onCreateView no longer wraps stateList; a new adapter is built once the states have
     * loaded.
     */
    private void setStateCityName(String state_name,String city_name) {
        stateList=new ArrayList<>();
        citiesList = new ArrayList<>();
        districtlist=new ArrayList<>();
        mDatabase.child("states").child("states").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for(DataSnapshot stateData : snapshot.getChildren()){
                    States state = stateData.getValue(States.class);
                    stateList.add(state.getState());
                    citiesList.add(state.getDistricts());

                }
                adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, stateList);
                spinnerStates.setAdapter(adapter);
                // The stored state must be in the loaded list, since its index picks the district
                // list below. For example, with states loaded as [A, B, C] and a stored state of
                // B, index 1 selects citiesList.get(1).
                int state_index=stateList.indexOf(state_name);
                // Selecting the state also runs the state spinner's listener, which builds its own
                // city adapter and selects city_name again, so the city choice ends up the same
                // either way.
                spinnerStates.setSelection(state_index);
                districtlist=citiesList.get(state_index);
                adapterCities =new ArrayAdapter<>(getActivity(),R.layout.spinner_item,districtlist);
                spinnerCity.setAdapter(adapterCities);
                districtlist.indexOf(city_name);
                spinnerCity.setSelection(districtlist.indexOf(city_name));

                // Hides the progress image for the edit path, which never goes through the states
                // callback in onCreateView.
                imageViewProgressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view starts its own request queue, so it is stopped with the view.
        requestQueue.stop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The model is scoped to this fragment, so the same instance is returned for as long as
        // the fragment exists.
        mViewModel = new ViewModelProvider(this).get(RegistrationModel.class);
    }

}
