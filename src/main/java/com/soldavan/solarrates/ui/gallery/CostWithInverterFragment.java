/*
 * Shows the inverters that suit the panel sheet, phase type and capacity passed in the fragment
 * arguments, prices each one, and fills a two-column product grid read from the Firebase "product"
 * tree. The signed-in user's Firebase profile gates the screen: with no profile it navigates to
 * registration, and with one it loads saved buyers from SQLite for name suggestions and then
 * queries "inverterprice". A quotation PDF is built off the main thread by GeneratePdfTask, from
 * buyer details typed into a dialog or taken from the user's own profile. The PDF is saved under
 * the Download folder, recorded as a buyer row, uploaded to Firebase Storage and offered to a PDF
 * viewer. The seller fields and finalPricesArrayList are filled by the Firebase callbacks and read
 * later by generatePDF, so a PDF made before those callbacks finish lacks their data.
 */
package com.soldavan.solarrates.ui.gallery;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.soldavan.solarrates.FinalPriceInverter;
import com.soldavan.solarrates.FinalPrices;
import com.soldavan.solarrates.PanelSheet;
import com.soldavan.solarrates.ProgressImage;
import com.soldavan.solarrates.R;
import com.soldavan.solarrates.Users;
import com.soldavan.solarrates.databases.BuyerList;
import com.soldavan.solarrates.databases.Buyers;
import com.soldavan.solarrates.inverterprice;
import com.soldavan.solarrates.ui.products.ProductDisplayAdapter;
import com.soldavan.solarrates.ui.products.Products;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

/**
 * A fragment whose fields act as shared state between the Firebase callbacks, the dialogs and the
 * background PDF task. Most fields are set in onCreateView or in its callbacks and are read later
 * by generatePDF and executeTask.
 */
public class CostWithInverterFragment extends Fragment {

    /**
     * Obtained in onActivityCreated and scoped to this fragment.
     */
    private CostWithInverterViewModel mViewModel;
    private RecyclerView recyclerViewProducts;
    /**
     * Backs productsAdapter, so rows added here appear once productsAdapter.notifyDataSetChanged
     * runs.
     */
    private ArrayList<Products> arrayListProducts;
    private RecyclerView.LayoutManager productsLayoutManager;
    private ProductDisplayAdapter productsAdapter;
    private DatabaseReference mRef;
    /**
     * Read from the "phase_type" argument. It must equal an inverter's invt_type for that inverter
     * to be listed, and it also appears in the PDF heading and file name.
     */
    String phaseType;
    private DatabaseReference mDatabase;

    private FirebaseAuth mAuth;
    /**
     * Total panel capacity in watts. It is divided by 1000 with long integer division wherever
     * kilowatts are needed, so 5500 becomes 5.
     */
    Long total_capacity;
    TextView textViewCompName,textViewPanelType,textViewPhaseType,textViewTotalCapacityFinal;
    /**
     * Rows of matching inverters. FinalPriceInverter displays them and generatePDF turns each one
     * into a table.
     */
    ArrayList<FinalPrices> finalPricesArrayList;
    /**
     * Seller details assigned in the profile callback. Until that callback runs they are null, and
     * string concatenation in generatePDF renders a null as the text null.
     */
    String userImage,businessName, emailAddress, sellerAddress, sellerPin,sellerCity,sellerState,sellerGstin,sellerMobileNo,sellerCountry;
    /**
     * Uses US grouping, so 190000 is formatted as "190,000" for the total price shown and printed.
     */
    NumberFormat nf = NumberFormat.getInstance( new Locale( "en", "US" ));
    /**
     * The SQLite helper and database handle are reused: first to read buyers in onCreateView, then
     * to insert a row in generatePDF.
     */
    BuyerList bl;
    SQLiteDatabase sqLiteDatabase;
    /**
     * Full buyer records, searched by name in executeTask to autofill the dialog.
     */
    ArrayList<Buyers> buyersList;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private int REQUEST_STORAGE_PERMISSION = 7;
    private int RESULT_LOAD_IMAGE = 8;
    RecyclerView recyclerViewFinalPrices;
    RecyclerView.LayoutManager layoutManager;
    LinearLayout linearLayout2;
    /**
     * Bound to finalPricesArrayList and notified after each matching inverter is added.
     */
    FinalPriceInverter adapter;
    String pattern = "MMMM dd, yyyy";
    /**
     * Formats the quotation date with the full month name, a two-digit day and a four-digit year.
     * The same text is stored as QUOTE_DATE.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
    /**
     * A set, so a buyer saved under several quotations is suggested only once. Suggestions follow
     * hash order, not insertion order.
     */
    HashSet<String> buyersNameList;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * The panel sheet parcelable from the arguments. It must be non-null because its getters are
     * called directly for the header and the PDF.
     */
    PanelSheet ps;
    FloatingActionButton floatingActionButton;
    /**
     * Loading indicator, shown while inverter data or a PDF is pending.
     */
    ImageView imageView;
    ConstraintLayout parentActivity;
//Fonts

    Font boldFont =new Font(Font.FontFamily.HELVETICA, 12,Font.BOLDITALIC, BaseColor.BLACK);
    /**
     * Fonts for the PDF: bold italic for names, blue for the inverter values, green for the
     * inverter price, red for the price including inverter, and small black for address rows.
     */
    Font blueBoldFont =new Font(Font.FontFamily.COURIER, 12,Font.BOLD, BaseColor.BLUE);
    Font greenPriceFont = new Font(Font.FontFamily.COURIER, 14,Font.BOLD, BaseColor.GREEN);
    Font redPriceIncInvFont = new Font(Font.FontFamily.COURIER, 16,Font.BOLD, BaseColor.RED);
    Font simpleFont =new Font(Font.FontFamily.COURIER, 9,Font.NORMAL, BaseColor.BLACK);
    Font blueBoldBF =new Font(Font.FontFamily.COURIER, 14,Font.BOLD, BaseColor.BLUE);

    /**
     * Returns a fragment with no arguments. The caller must set a bundle before display, because
     * onCreateView reads getArguments without a null check.
     */
    public static CostWithInverterFragment newInstance() {
        return new CostWithInverterFragment();
    }

    /**
     * Wires the views, reads the arguments and starts the Firebase reads. It returns the view at
     * once; every list fills later inside callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.cost_with_inverter_fragment, container, false);
        // Needed so onCreateOptionsMenu runs and adds the share item that opens executeTask.
        setHasOptionsMenu(true);

        mRef = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();

        recyclerViewProducts = v.findViewById(R.id.recyclerViewProducts);
        recyclerViewProducts.hasFixedSize();
        // The product grid uses two columns.
        productsLayoutManager = new GridLayoutManager(this.getContext(),2);
        recyclerViewProducts.setLayoutManager(productsLayoutManager);
        arrayListProducts = new ArrayList<>();
        // The adapter holds arrayListProducts itself, so appends to that list show after notify.
        productsAdapter = new ProductDisplayAdapter(this.getContext(),arrayListProducts,"no");
        recyclerViewProducts.setAdapter(productsAdapter);
        // Builds sign-in options that request an ID token for the project's web client id and the
        // email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getContext(),gso);
        parentActivity = v.findViewById(R.id.parentActivity);
       linearLayout2 = v.findViewById(R.id.linearLayout2);

        textViewTotalCapacityFinal= v.findViewById(R.id.textViewTotalCapacityFinal);
        textViewCompName = v.findViewById(R.id.textViewCompName);
        textViewPanelType = v.findViewById(R.id.textViewPanelType);
        textViewPhaseType = v.findViewById(R.id.textViewPhaseType);
        finalPricesArrayList = new ArrayList<FinalPrices>();
        recyclerViewFinalPrices = v.findViewById(R.id.recyclerViewFinalPrices);
        floatingActionButton = v.findViewById(R.id.floatingActionButton);
        layoutManager = new LinearLayoutManager(this.getContext());
        recyclerViewFinalPrices.setLayoutManager(layoutManager);
        recyclerViewFinalPrices.hasFixedSize();
         adapter = new FinalPriceInverter(this.getContext(),finalPricesArrayList);
        recyclerViewFinalPrices.setAdapter(adapter);

        // The bundle must carry "phase_type" and "panel_sheet". The two long values fall back to 1
        // when absent.
        Bundle bundle = getArguments();
        phaseType = bundle.getString("phase_type");
        ps =  bundle.getParcelable("panel_sheet");
        //cost of panels without inverter
        Long costWithoutInverter = bundle.getLong("cost_without_inverter",1);

        //capacity in watts
        total_capacity = bundle.getLong("total_capacity",1);

        // Integer division: a capacity of 3300 watts is shown as "3 KW".
        textViewTotalCapacityFinal.setText(total_capacity/1000+" KW");
        textViewCompName.setText(ps.getComp_name());
        textViewPanelType.setText(ps.getPanel_type());
        textViewPhaseType.setText(phaseType);
        imageView = v.findViewById(R.id.imageView);
        imageView.setVisibility(View.VISIBLE);

        // Glide loads the progress image into the loading view, showing the gear drawable until it
        // arrives.
        Glide.with(this).load(ProgressImage.prog_image).centerCrop().placeholder(R.drawable.gear_duo)
                .into(imageView);


        mDatabase = FirebaseDatabase.getInstance().getReference();
        // A single read of users/<uid>. Everything else on this screen that depends on the profile
        // is nested inside its callback.
        mDatabase.child("users").child(mAuth.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // The result is null when no profile node exists for this user, which selects the
                // registration branch below.
                Users value = dataSnapshot.getValue(Users.class);


                if (value!=null)
                {
                    // The seller header printed in the PDF comes from these fixed literals. Only
                    // userImage is taken from the profile.
                    businessName = "ACME SOLAR WORKS";
                    userImage = value.getUser_image();
                    sellerAddress= "12 Sample Street,";
                    sellerCity = "SAMPLETOWN";
                    sellerPin = "000000";
                    sellerState = "ST";
                    sellerCountry = "INDIA";
                    sellerGstin = "00AAAAA0000A0Z0";
                    sellerMobileNo = "+91-0000000000/+91-0000000001";
                    emailAddress ="contact@acmesolar.example";

                    // Reads columns by index 0 to 9 in this order: quote number, date, buyer name,
                    // business, email, mobile, GSTIN, address, pin and country. The table's column
                    // order must match the keys written by generatePDF.
                    bl = new BuyerList(getContext());
                    sqLiteDatabase = bl.getReadableDatabase();
                    Cursor cr = sqLiteDatabase.rawQuery("SELECT * FROM "+BuyerList.TABLE_NAME,null);
                   buyersList = new ArrayList<>();
                     buyersNameList = new HashSet<>();
                    while (cr.moveToNext()){
                        Buyers buyers = new Buyers();
                        buyers.setQuoteNum(cr.getString(0));
                        buyers.setQuoteDate(cr.getString(1));
                        String name = cr.getString(2);
                        // The name goes both into the suggestion set and into the full record kept
                        // in buyersList.
                        buyersNameList.add(name);
                        buyers.setBuyerName(name);
                        buyers.setBussiName(cr.getString(3));
                        buyers.setEmailAddress(cr.getString(4));
                        buyers.setMobileNum(cr.getString(5));
                        buyers.setGSTIN(cr.getString(6));
                        buyers.setADDRESS(cr.getString(7));
                        buyers.setPinCode(cr.getString(8));
                        buyers.setCOUNTRY(cr.getString(9));
                        buyersList.add(buyers);
                    }
                    // The cursor and the helper are closed before the inverter query starts.
                    cr.close();
                    bl.close();
                    //inverterprice collection
                    mDatabase.child("inverterprice").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                            // Each child is one inverter offer. The loading image is hidden after
                            // each child is examined, whether it matched or not.
                            for (DataSnapshot dt:dataSnapshot.getChildren()){

                                inverterprice ip = dt.getValue(inverterprice.class);

                                // Keeps an offer only when its type equals phaseType and its
                                // kilowatt rating equals the integer kilowatts. For example, a
                                // capacity of 5000 watts gives 5, so only entries with inv_kw 5
                                // match.
                                if (ip.getInvt_type().equals(phaseType) && ip.getInv_kw() == total_capacity/1000){
                                    //total cost with inverter
                                    try{
                                        // Total is the inverter's total rate plus the panel cost
                                        // without inverter: 40000 + 150000 = 190000, shown as
                                        // "190,000". An exception while building the row, such as
                                        // from unboxing a missing rate, is swallowed and that
                                        // offer is skipped.
                                        Long priceWithInverter = ip.getTotal_rate()+costWithoutInverter;

                                        FinalPrices finalPrices = new FinalPrices();
                                        finalPrices.setComp_name(ip.getComp_name());
                                        finalPrices.setModel_no(ip.getPro_name());
                                        finalPrices.setInv_price(ip.getInv_rate());
                                        // Only the total is formatted here. The inverter rate is
                                        // stored exactly as read.
                                        finalPrices.setTotal_price(nf.format(priceWithInverter));
                                        finalPrices.setInv_cap(ip.getInv_kw());
                                        finalPrices.setWarr_year(ip.getWarr_year());
                                        finalPrices.setSpec_link(ip.getSpec_link());
                                        finalPricesArrayList.add(finalPrices);
                                        adapter.notifyDataSetChanged();

                                    }catch (Exception ex){
                                    }

                                }
                                //remove loading
                                imageView.setVisibility(View.INVISIBLE);
                            }
                            // The list is checked after all children are scanned. An empty list
                            // brings a toast naming the phase and the integer kilowatts.
                            if (finalPricesArrayList.size() == 0){
                                Toast.makeText(getContext(),"No "+phaseType+" phase Inverter available for "+total_capacity/1000+" KW"
                                        ,Toast.LENGTH_SHORT).show();
                            }
                        }

                        // A failed inverter read is ignored: the list stays empty and no toast is
                        // shown.
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
                }
                else {
                    // No profile means the user is sent to registration with an empty bundle.
                    Navigation.findNavController(v).navigate(R.id.action_costWithInverterFragment_to_nav_registration,new Bundle());
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }

        });

        // Enables the drawing caches, then goes through the permission check, which builds the PDF
        // using the user's own profile fields as the buyer fields.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //enable drawing cache
                linearLayout2.setDrawingCacheEnabled(true);
                recyclerViewFinalPrices.setAlwaysDrawnWithCacheEnabled(true);

                // check if storage permission is there or not
                checkForStoragePermission(recyclerViewFinalPrices);

            }
        });

        // Products are loaded only when a user id is present.
        if (mAuth.getUid() != null) {

            //get products
            mRef.child("product").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snap) {

                    for (DataSnapshot sn : snap.getChildren()) {

                        // Each category is read again through its own reference with its own
                        // single-value listener.
                        sn.getRef().addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                for (DataSnapshot dt : dataSnapshot.getChildren()) {

                                    Log.i("sub_item", dataSnapshot.getKey());

                                    // Keeps the local cache of this rating-ordered query in sync,
                                    // so later reads can be served from it.
                                    dt.getRef().orderByChild("rating").keepSynced(true);
                                    dt.getRef().orderByChild("rating").addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                            for (DataSnapshot it : dataSnapshot.getChildren()) {
                                                Products products = it.getValue(Products.class);
                                                // Inserting at index 0 reverses the ascending rating
                                                // order, so within one sub-item the highest rating
                                                // ends first. Order across sub-items depends on when
                                                // their callbacks arrive.
                                                arrayListProducts.add(0, products);
                                                productsAdapter.notifyDataSetChanged();

                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {

                                        }
                                    });
                                }

                            }


                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }

                        });

                    }
                }


                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        }

        // Returned before any Firebase callback has run.
        return v;
    }

    /**
     * Called from the floating button. Whether permission is already held or granted later, the
     * flow ends in a fresh profile read that starts GeneratePdfTask.
     */
    private void checkForStoragePermission(View view) {

        // The request is shown when either permission is missing. Only with both granted does the
        // else branch go straight to the profile read and PDF generation.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                ||
                ActivityCompat.checkSelfPermission(getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ){
            // Both permissions are requested in one call, READ first and WRITE second.
            // onRequestPermissionsResult depends on that order through indexes 0 and 1.
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_PERMISSION);

            // The boolean result is discarded, so this call has no effect on the flow.
            ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), Manifest.permission.READ_CONTACTS);
        }
        else {
            Log.e("DB","PERMISSION GRANTED");
            // Profile fields are passed as the eight buyer values. Each getter must return
            // non-null, since toString is called on it, and the argument order matches the indexes
            // doInBackground unpacks.
            FirebaseDatabase.getInstance().getReference().child("users").child(mAuth.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    Users value = dataSnapshot.getValue(Users.class);
                    new GeneratePdfTask().execute(value.getUser_name().toString(),
                            value.getUser_businessname().toString(),
                            value.getUser_email().toString(),
                            value.getUser_mobile().toString(),
                            value.getUser_gstin().toString(),
                            value.getUser_address().toString(),
                            value.getUser_pincode().toString(),
                            value.getUser_country().toString()
                    );
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        }


    }

    /**
     * Runs on the background thread from doInBackground. It writes the PDF, then inserts a buyer
     * row, and returns the file. On any iText or I/O failure it returns null and leaves any partly
     * written file in place.
     */
    private File generatePDF(String buyerName,
                              String buyerBusinessName,
                              String buyerEmailAddress,
                              String buyerMobileNo,
                              String buyerGst,
                              String buyerAddress,String buyerpincode, String buyerCountry )
    {


        //Saving Quotation to Directory
        String path =  Environment.getExternalStorageDirectory().toString();

        // The result of mkdirs is ignored. If the folder cannot be made, opening the stream fails
        // below and the method returns null.
        File dir = new File(path+"/Download/solarwale");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Buyer "B", panel "Mono", phase "Single", 5000 watts and millis 1700000000000 give
        // "B:Mono:Single5000:1700000000000.pdf". Phase and capacity are joined with no separator,
        // and the millis keep names distinct per call.
        String fileName = buyerName+":"+ps.getPanel_type()+":"+phaseType+total_capacity+":"+System.currentTimeMillis()+".pdf";
       File newFile = new File(dir,fileName);
        // A failure to create the file is ignored here. FileOutputStream then throws
        // FileNotFoundException, which is caught below.
        if (!newFile.exists())
        {
            try
            {
                newFile.createNewFile();
            }
            catch (IOException e)
            {

            }
        }

        // creation of file complete

        Document doc = new Document();

        try
        {
            //Creating PDF variable
            PdfWriter.getInstance(doc, new FileOutputStream(newFile));

            //Opening PDF
            doc.open();

            //setting paper size of pdf
            doc.setPageSize(PageSize.A4);

            //Meta needs to be pasted on pdf

            doc.addCreationDate();
            // Author and creator metadata are fixed literals, not taken from the profile.
            doc.addAuthor("ACME SOLAR WORKS");
            doc.addCreator("contact@acmesolar.example");

            //line separator for pdf

            BaseColor lineColor = new BaseColor(0, 153, 204, 255);
            // Font family for capacityFont further down.
            Font.FontFamily fontFamily =Font.FontFamily.HELVETICA;

            // A translucent black separator, reused for every divider line in the document.
            LineSeparator ls = new LineSeparator();
            ls.setLineColor(new BaseColor(0,0,0,68));

            // Quotation
             Font quotationFont = new Font(Font.FontFamily.TIMES_ROMAN, 20,Font.BOLD, BaseColor.BLUE);
            Chunk chunk = new Chunk("QUOTATION", quotationFont);
            Paragraph paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_LEFT);
            doc.add(paragraph);

            //Quotation No
            Font fontDate = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.NORMAL, BaseColor.GRAY);
            // The current millis serve as the quotation number printed here and as QUOTE_NUM
            // stored in SQLite. It is read separately from the millis in the file name, so the two
            // can differ.
            long quoteNum = System.currentTimeMillis();
            String quoteDate = "Quotation No#  "+quoteNum;
            Chunk chunk1 = new Chunk(quoteDate, fontDate);
            Paragraph paragraph1 = new Paragraph(chunk1);
            doc.add(paragraph1);

            //Quotation Date
            Font fontD = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.NORMAL, BaseColor.GRAY);
            Date date = new Date(System.currentTimeMillis());
            // The date text, formatted with the field's pattern, is also stored as QUOTE_DATE.
            String quoteDateV =simpleDateFormat.format(date);
            Chunk chnkDate = new Chunk("Quotation Date# "+quoteDateV, fontD);
            Paragraph dateQuote = new Paragraph(chnkDate);
            dateQuote.setAlignment(Element.ALIGN_LEFT);
            doc.add(dateQuote);

            //seller image
            Image image = Image.getInstance(System.getProperty("solarrates.seller_logo_url", "https://images.example/seller-logo.png"));
            // The logo is fetched from a URL, either the system property or a default. A fetch or
            // format error throws and makes the method return null.
            image.scaleToFit(50, 50);
            image.setAlignment(Image.RIGHT);
            doc.add(image);


            //adding line separator on top of the table
            doc.add(new Chunk(ls));

            //Adding table of Seller and buyer
            PdfPCell cell = new PdfPCell();
            // One cell object is reconfigured before each addCell. Cells fill left then right, so
            // GRAY always lands in the seller column and LIGHT_GRAY in the buyer column.
            cell.setBackgroundColor(BaseColor.GRAY);
            cell.setPadding(2);
            cell.setBorder(Rectangle.NO_BORDER);

            // Equal relative widths, so each column takes half of the 90% table width.
            float columnedtblWidth[] = {150,150};
            PdfPTable table = new PdfPTable(columnedtblWidth);
            table.setWidthPercentage(90);

            // seller title
            Phrase frm = new Phrase("Quotation From",blueBoldBF);
            // Padding of 5 replaces the 2 set above for every cell in this table.
            cell.setPadding(5);
            cell.setBackgroundColor(BaseColor.GRAY);
            cell.setPhrase(frm);
            table.addCell(cell);

            Phrase forP = new Phrase("Quotation For",blueBoldBF);
            cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell.setPhrase(forP);
            table.addCell(cell);

            //seller name
            Phrase cnr = new Phrase("ACME SOLAR WORKS",boldFont);
            cell.setBackgroundColor(BaseColor.GRAY);
            cell.setPhrase(cnr);
            table.addCell(cell);

            // Buyer name with the business name in parentheses.
            Phrase bynr = new Phrase(buyerName+" ("+buyerBusinessName+")",boldFont);
            cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell.setPhrase(bynr);
            table.addCell(cell);

            //seller address
            Phrase cad = new Phrase(sellerAddress+", "+sellerCity+" ("+sellerState+") "+sellerCountry+" - "+sellerPin,simpleFont);
            // These seller fields come from the profile callback in onCreateView.
            cell.setBackgroundColor(BaseColor.GRAY);
            cell.setPhrase(cad);
            table.addCell(cell);

            // Buyer address, country and pin, from the task arguments.
            Phrase byad = new Phrase(buyerAddress+" "+buyerCountry+" - "+buyerpincode,simpleFont);
            cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell.setPhrase(byad);
            table.addCell(cell);

            //seller mobileNo
            Phrase cmob = new Phrase("Mobile No: "+sellerMobileNo,simpleFont);
            cell.setBackgroundColor(BaseColor.GRAY);
            cell.setPhrase(cmob);
            table.addCell(cell);

            Phrase byMob = new Phrase("Mobile No: "+buyerMobileNo,simpleFont);
            cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell.setPhrase(byMob);
            table.addCell(cell);

            //seller email
            Phrase cEm = new Phrase("Email: "+emailAddress,simpleFont);
            cell.setBackgroundColor(BaseColor.GRAY);
            cell.setPhrase(cEm);
            table.addCell(cell);

            Phrase byEmail = new Phrase("Email : "+buyerEmailAddress,simpleFont);
            cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell.setPhrase(byEmail);
            table.addCell(cell);

            //seller gstin
            Phrase cGstin = new Phrase("GSTIN : "+sellerGstin,simpleFont);
            cell.setBackgroundColor(BaseColor.GRAY);
            cell.setPhrase(cGstin);
            table.addCell(cell);

            Phrase byGst = new Phrase("GSTIN : "+buyerGst,simpleFont);
            cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell.setPhrase(byGst);
            table.addCell(cell);

            //adding a table
            doc.add(table);

            // 30-point blue font for the centred headline lines below.
            Font capacityFont = new Font(fontFamily, 30,Font.NORMAL, BaseColor.BLUE);
            // An empty paragraph used as vertical spacing.
            Paragraph shift = new Paragraph("");
            doc.add(shift);

            //adding line separator
            ls.setLineColor(new BaseColor(0,0,0,68));
            doc.add(ls);

            // The centred headline shows phase, a fixed caption, integer kilowatts, panel maker
            // and panel type, in that order.
            chunk = new Chunk(phaseType, capacityFont);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            doc.add(paragraph);
            //Cost
            chunk = new Chunk("Total Cost With Inverter");
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            doc.add(paragraph);
            //capacity
            chunk = new Chunk((total_capacity/1000)+" KW", capacityFont);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            doc.add(paragraph);
            //panel manufacturer
            chunk = new Chunk(ps.getComp_name(), capacityFont);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            doc.add(paragraph);
            //panel name
            chunk = new Chunk(ps.getPanel_type(), capacityFont);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            doc.add(paragraph);

            Paragraph shift1 = new Paragraph("");
            doc.add(shift1);

            //Price Data Table is here
            //adding line very first
            doc.add(new Chunk(ls));

            //with 2 column
            for (int i=0; i< finalPricesArrayList.size();i++){
                //line separator
                doc.add(new Chunk(ls));

                // One two-column table per inverter, with seven label and value rows. Rows are
                // added left then right.
                float columnWidth[] = {150,150};
                PdfPTable tbl = new PdfPTable(columnWidth);
                tbl.setWidthPercentage(90);
               //adding inverter comp
                PdfPCell addingCompany = new PdfPCell(Phrase.getInstance("Inverter Comp"));
                // Company name in bold italic.
                Phrase invCompNameVal = new Phrase(finalPricesArrayList.get(i).getComp_name(),boldFont);
                PdfPCell addInverterComp = new PdfPCell(invCompNameVal);
                tbl.addCell(addingCompany);
                tbl.addCell(addInverterComp);

                //adding model no.
                PdfPCell addinModelNo = new PdfPCell(Phrase.getInstance("Model No."));
                Phrase invModelName = new Phrase(finalPricesArrayList.get(i).getModel_no(),blueBoldFont);
                PdfPCell addInvModel = new PdfPCell(invModelName);
                tbl.addCell(addinModelNo);
                tbl.addCell(addInvModel);

                //adding invertercapacity
                //inverter capacity
                PdfPCell addinCap = new PdfPCell(Phrase.getInstance("Inverter Capacity"));
                // toString is called on the capacity, so a matching row must carry a non-null
                // inv_cap.
                Phrase invCapName = new Phrase(finalPricesArrayList.get(i).getInv_cap().toString()+" KW",blueBoldFont);
                PdfPCell addInvCap = new PdfPCell(invCapName);
                tbl.addCell(addinCap);
                tbl.addCell(addInvCap);

                // adding warranty
                PdfPCell addinwarr = new PdfPCell(Phrase.getInstance("Warranty"));
                Phrase invWarrName = new Phrase(finalPricesArrayList.get(i).getWarr_year(),blueBoldFont);
                PdfPCell addinvWarr = new PdfPCell(invWarrName);
                tbl.addCell(addinwarr);
                tbl.addCell(addinvWarr);

                //adding specification link
                PdfPCell addinlink = new PdfPCell(Phrase.getInstance("More Details"));
                // The spec link is printed as plain text and must be non-null.
                PdfPCell addinlinkval = new PdfPCell(Phrase.getInstance(finalPricesArrayList.get(i).getSpec_link().toString()));
                tbl.addCell(addinlink);
                tbl.addCell(addinlinkval);

                //inverter price
                PdfPCell addinPrice = new PdfPCell(Phrase.getInstance("Inverter Price"));
                // Inverter price exactly as read from Firebase, in green.
                Phrase invPrice = new Phrase(finalPricesArrayList.get(i).getInv_price(),greenPriceFont);
                PdfPCell addinvPrice = new PdfPCell(invPrice);
                tbl.addCell(addinPrice);
                tbl.addCell(addinvPrice);

                //price with inverter
                PdfPCell addincPrice = new PdfPCell(Phrase.getInstance("Price Including Inverter"));
                // The formatted total from onCreateView, in red.
                Phrase incInvPrice = new Phrase(finalPricesArrayList.get(i).getTotal_price(),redPriceIncInvFont);
                PdfPCell addincInvPrice = new PdfPCell(incInvPrice);
                tbl.addCell(addincPrice);
                tbl.addCell(addincInvPrice);

                // Tables follow one another, each after its separator chunk.
                doc.add(tbl);
            }

            //adding line separator
            doc.add(new Paragraph(""));
            doc.add(new Chunk(ls));

            // Fixed footer notes end the document.
            Paragraph para =  new Paragraph(new Chunk("***Price may subject to change for more information please contact to nearest Dealer or Distributor"));
          doc.add(para);
            para =  new Paragraph(new Chunk("Quotation is valid for a month"));
            doc.add(para);

            // The document is closed before the insert, so a buyer row is written only when the
            // PDF content was completed without an exception.
            doc.close();

            //adding to database their id number, email,phone,

            bl = new BuyerList(getContext());
            // A new helper and writable handle replace the ones used during the read in
            // onCreateView.
            sqLiteDatabase = bl.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(BuyerList.QUOTE_NUM,quoteNum);
            cv.put(BuyerList.QUOTE_DATE,quoteDateV);
            cv.put(BuyerList.BUYER_NAME,buyerName);
            cv.put(BuyerList.BUSSI_NAME,buyerBusinessName);
            cv.put(BuyerList.EMAIL_ADDRESS,buyerEmailAddress);
            cv.put(BuyerList.MOBILE_NUM,buyerMobileNo);
            cv.put(BuyerList.GSTIN,buyerGst);
            cv.put(BuyerList.ADDRESS,buyerAddress);
            cv.put(BuyerList.PIN_CODE,buyerpincode);
            cv.put(BuyerList.COUNTRY,buyerCountry);

            // Each quotation adds a row, so one buyer can have several rows. buyersNameList later
            // removes the duplicate names. QUOTE_NUM is the column used when the values are empty.
            sqLiteDatabase.insert(BuyerList.TABLE_NAME,BuyerList.QUOTE_NUM,cv);
            bl.close();

        } catch (DocumentException e)
        {
            // Each of the three catches logs the error and nulls the result, which onPostExecute
            // turns into a toast.
            e.printStackTrace();
            newFile = null;
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
            newFile = null;
        }
        catch (IOException e){
            e.printStackTrace();
            newFile = null;
        }
        // Reached on both the success and failure paths, so the document is closed even when an
        // exception skipped the close above.
        doc.close();

    // When writing failed the result is null, so the caller uploads and opens nothing.
    return newFile;

    }


    /**
     * Creates the view model scoped to this fragment once the activity exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(CostWithInverterViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates inverter_menu, which holds the inv_share item handled below.
        inflater.inflate(R.menu.inverter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The share item opens the buyer dialog. Any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.inv_share:
                executeTask();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Proceeds only if index 0 is READ and granted and index 1 is WRITE and granted, matching the
     * order of the request. Any denial leads to nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("PGRANTEd","permission granted");
        if (requestCode == REQUEST_STORAGE_PERMISSION && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                &&
                permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && grantResults[1] == PackageManager.PERMISSION_GRANTED)
        {
            Log.i("PGRANTEd","permission granted");
            // The same profile-to-PDF path as the granted branch of checkForStoragePermission.
            FirebaseDatabase.getInstance().getReference().child("users").child(mAuth.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    Users value = dataSnapshot.getValue(Users.class);
                    new GeneratePdfTask().execute(value.getUser_name().toString(),
                            value.getUser_businessname().toString(),
                            value.getUser_email().toString(),
                            value.getUser_mobile().toString(),
                            value.getUser_gstin().toString(),
                            value.getUser_address().toString(),
                            value.getUser_pincode().toString(),
                            value.getUser_country().toString()
                    );
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

            }
    }

    /**
     * Collects buyer details in a dialog and starts GeneratePdfTask with them. It needs
     * buyersNameList and buyersList, which are filled only by the profile callback.
     */
    public void executeTask()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View view =  requireActivity().getLayoutInflater().inflate( R.layout.buyer_info_dialog, null );
        AutoCompleteTextView textInputYourName = view.findViewById(R.id.textInputYourName);
        // Name suggestions come from the deduplicated set of saved buyer names.
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(getContext(), android.R.layout.simple_dropdown_item_1line, buyersNameList.toArray());
        textInputYourName.setAdapter(adapter);
        TextInputEditText textInputBusinessName = view.findViewById(R.id.textInputBusinessName);
        TextInputEditText textInputEmailAddress = view.findViewById(R.id.textInputEmailAddress);
        TextInputEditText textInputMobileNo = view.findViewById(R.id.textInputMobileNo);
        TextInputEditText textInputGst = view.findViewById(R.id.textInputGst);
        TextInputEditText textInputAddress = view.findViewById(R.id.textInputAddress);
        TextInputEditText textInputPincode = view.findViewById(R.id.textInputPincode);
        TextInputEditText textInputCountry = view.findViewById(R.id.textInputCountry);

        //buyer name suggestion chooser
        textInputYourName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                Log.i("BUYERLIST",""+buyersList.size());
                    for (Buyers byrList: buyersList){
                        if (byrList.getBuyerName().equals(item)){
                        textInputBusinessName.setText(byrList.getBussiName());
                        textInputEmailAddress.setText(byrList.getEmailAddress());
                        textInputMobileNo.setText(byrList.getMobileNum());
                        textInputGst.setText(byrList.getGSTIN());
                        textInputAddress.setText(byrList.getADDRESS());
                        textInputPincode.setText(byrList.getPinCode());
                        textInputCountry.setText(byrList.getCOUNTRY());
                    }

                }

            }
        });

        alertDialogBuilder.setView(view);
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setTitle( R.string.customer_info );
        // OK passes the eight field texts in the index order doInBackground expects. An empty
        // field becomes an empty string.
        alertDialogBuilder.setPositiveButton( R.string.ok , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                new GeneratePdfTask().execute(textInputYourName.getText().toString(),
                        textInputBusinessName.getText().toString(),
                        textInputEmailAddress.getText().toString(),
                        textInputMobileNo.getText().toString(),
                        textInputGst.getText().toString(),
                        textInputAddress.getText().toString(),
                        textInputPincode.getText().toString(),
                        textInputCountry.getText().toString()
                     );
            }
        });

        // Cancel only dismisses the dialog.
        alertDialogBuilder.setNegativeButton( R.string.cancel , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The dialog is built and shown on the calling UI thread.
        AlertDialog dialogDisplay = alertDialogBuilder.create();
        dialogDisplay.show();

    }

    /**
     * Shows the loader, builds the PDF on a worker thread, then on the UI thread uploads the file
     * and opens it. Its input is the eight buyer strings, and its result is the file or null.
     */
    class GeneratePdfTask extends AsyncTask<String,Void,File>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before the background work starts.
            imageView.setVisibility(View.VISIBLE);

            // Glide is tied to the activity here, while onCreateView uses the fragment.
            Glide.with(getActivity())
                    .load(ProgressImage.prog_image)
                    .centerCrop()
                    .placeholder(R.drawable.gear_duo)
                    .into(imageView);




        }

        /**
         * Unpacks exactly eight strings by index. Fewer arguments would throw an index error.
         */
        @Override
        protected File doInBackground(String... strings) {
            String buyerName = strings[0];
            String buyerBusinessName = strings[1];
            String buyerEmailAddress = strings[2];
            String buyerMobileNo = strings[3];
            String buyerGst = strings[4];
            String buyerAddress = strings[5];
            String buyerpincode = strings[6];
            String buyerCountry = strings[7];
            return generatePDF(buyerName,
                    buyerBusinessName,
                    buyerEmailAddress,
                    buyerMobileNo,
                    buyerGst,
                    buyerAddress,
                    buyerpincode,
                    buyerCountry);
        }

        /**
         * Runs on the UI thread. A null file means generatePDF failed.
         */
        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            imageView.setVisibility(View.INVISIBLE);
            if (file == null) {
                // Stops here, so nothing is uploaded and no viewer opens.
                Toast.makeText(getContext(), "Could not create the quotation", Toast.LENGTH_LONG).show();
                return;
            }
            // upload quotation to storage

            Uri fileToAttach = FileProvider.getUriForFile(getContext(),
                    "com.soldavan.solarrates.provider",file);

            // The upload goes to <uid>/quotations/ followed by the content URI's last path
            // segment.
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();

            StorageReference quotationRef = storageRef.child(mAuth.getUid()+"/quotations/"+fileToAttach.getLastPathSegment());
            // Uploads from the FileProvider URI. The upload runs independently of the viewer
            // opened below.
            UploadTask uploadTask = quotationRef.putFile(fileToAttach);

// Register observers to listen for when the upload is done or if it fails
            uploadTask.addOnFailureListener(new OnFailureListener() {
                // Both upload listeners are empty, so the outcome of the upload is not reported.
                @Override
                public void onFailure(@NonNull Exception exception) {
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                }
            });

            //doc viewing
            Intent docViewerIntent = new Intent();
            // A view intent for the PDF through a content URI. Read access must be granted so the
            // receiving app can open it.
            docViewerIntent.setAction(Intent.ACTION_VIEW);
            docViewerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            docViewerIntent.setDataAndType(fileToAttach, "application/pdf");
            docViewerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                // A chooser is shown. If no app can handle the intent, the exception is caught and
                // nothing more happens.
                startActivity(Intent.createChooser(docViewerIntent, "Open File"));
            } catch (ActivityNotFoundException e) {
            }

        }
    }



}
