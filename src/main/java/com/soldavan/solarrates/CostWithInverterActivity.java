/*
 * Lists the inverters that match a chosen phase type and capacity, prices each one together with a
 * panel cost passed in by the calling screen, and can export that list as a PDF quote. onCreate
 * reads its inputs from the Intent, reads the inverterprice node once and fills
 * finalPricesArrayList, which the FinalPriceInverter adapter shows. The share menu item passes
 * through the storage permission check. GeneratePdfTask then writes the PDF off the UI thread from
 * that same list and these fields, and offers the file to a PDF viewer.
 */
package com.soldavan.solarrates;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CostWithInverterActivity extends AppCompatActivity {
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerViewFinalPrices;
    FinalPriceInverter adapter;
    ArrayList<FinalPrices> finalPricesArrayList;
    private DatabaseReference mDatabase;
    PanelSheet ps;
    String phaseType;
    Long total_capacity;
    ConstraintLayout parentActivity;
    LinearLayout linearLayout2;
    ImageView imageView;
    /**
     * Request code that onRequestPermissionsResult checks before it starts PDF generation once the
     * user has answered.
     */
    private int REQUEST_STORAGE_PERMISSION = 7;
    private int RESULT_LOAD_IMAGE = 8;
    /**
     * Formatter with US locale, so totals print with comma grouping; for example, 125000 becomes
     * 125,000.
     */
    NumberFormat nf = NumberFormat.getInstance(new Locale("en", "US"));
    TextView textViewTotalCapacityFinal, textViewCompName, textViewPanelType, textViewPhaseType;
    private FirebaseAuth mAuth;
    GoogleSignInClient mGoogleSignInClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_with_inverter);
        mAuth = FirebaseAuth.getInstance();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        parentActivity = findViewById(R.id.parentActivity);
        linearLayout2 = findViewById(R.id.linearLayout2);
        textViewTotalCapacityFinal = findViewById(R.id.textViewTotalCapacityFinal);
        textViewCompName = findViewById(R.id.textViewCompName);
        textViewPanelType = findViewById(R.id.textViewPanelType);
        textViewPhaseType = findViewById(R.id.textViewPhaseType);
        finalPricesArrayList = new ArrayList<>();
        recyclerViewFinalPrices = findViewById(R.id.recyclerViewFinalPrices);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewFinalPrices.setLayoutManager(layoutManager);
        recyclerViewFinalPrices.hasFixedSize();
        // The adapter holds finalPricesArrayList itself, so entries that the database listener
        // adds appear once notifyDataSetChanged is called.
        adapter = new FinalPriceInverter(this, finalPricesArrayList);
        recyclerViewFinalPrices.setAdapter(adapter);

        Intent intent = getIntent();
        phaseType = intent.getStringExtra("phase_type");
        // The PanelSheet must be present in the Intent, because its getters are called straight
        // away.
        ps = intent.getParcelableExtra("panel_sheet");
        // Both numeric extras fall back to 1 when absent. total_capacity is in watts and is shown
        // as whole kilowatts by integer division; for example, 3500 shows as "3 KW".
        Long total_cost = intent.getLongExtra("cost_without_inverter", 1);
        total_capacity = intent.getLongExtra("total_capacity", 1);
        textViewTotalCapacityFinal.setText(total_capacity / 1000 + " KW");
        textViewCompName.setText(ps.getComp_name());
        textViewPanelType.setText(ps.getPanel_type());
        textViewPhaseType.setText(phaseType);
        imageView = findViewById(R.id.imageView);

        // The progress image stays visible while the inverter prices load.
        imageView.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(ProgressImage.prog_image)
                .centerCrop()
                .placeholder(R.drawable.gear_duo)
                .into(imageView);

        mDatabase = FirebaseDatabase.getInstance().getReference();
        // Every inverter price is read in a single pass, and the matching is done here on the
        // client.
        mDatabase.child("inverterprice").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    final inverterprice ip = ds.getValue(inverterprice.class);
                    // An inverter matches when its type equals the phase type and its kW rating
                    // equals the truncated capacity; for example, a total_capacity of 5000 matches
                    // inverters whose inv_kw is 5.
                    if (ip.getInvt_type().equals(phaseType) && ip.getInv_kw() == (total_capacity / 1000)) {
                        try {
                            // The total is the entry's total_rate plus the cost without inverter,
                            // so 40000 + 150000 = 190000, which is stored as "190,000".
                            Long total_price = ip.getTotal_rate() + total_cost;
                            FinalPrices finalPrices = new FinalPrices();
                            finalPrices.setComp_name(ip.getComp_name());
                            finalPrices.setModel_no(ip.getPro_name());
                            finalPrices.setInv_price(ip.getInv_rate());
                            finalPrices.setTotal_price(nf.format(total_price));
                            finalPrices.setInv_cap(ip.getInv_kw());
                            finalPrices.setWarr_year(ip.getWarr_year());
                            finalPrices.setSpec_link(ip.getSpec_link());
                            finalPricesArrayList.add(finalPrices);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }

                    }
                    // This runs for each child read, so the progress image hides as soon as any
                    // inverter record exists; with no children it stays up until finish.
                    imageView.setVisibility(View.INVISIBLE);
                }
                // When nothing matches, the toast names the phase and kW that were searched and
                // the screen closes, since there is nothing to show or export.
                if(finalPricesArrayList.size() == 0){
                    Toast.makeText(CostWithInverterActivity.this, "No "+phaseType+" phase"+" Inverter available for "+total_capacity/1000+" KW", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inverter_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.inv_share:
                // Drawing caches are switched on before the export starts, but the PDF itself is
                // built from finalPricesArrayList and not from the views.
                linearLayout2.setDrawingCacheEnabled(true);
                recyclerViewFinalPrices.setAlwaysDrawnWithCacheEnabled(true);
                checkForStoragePermission(recyclerViewFinalPrices);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void checkForStoragePermission(View view) {
        // The request branch runs only when neither storage permission is granted; in every other
        // case the PDF task starts at once.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS);
        } else {
            Log.e("DB", "PERMISSION GRANTED");
            GeneratePdfTask task = new GeneratePdfTask();
            task.execute("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("PGRANTEd", "permission granted");

        // The result arrays are empty when the request was interrupted
        if (requestCode == REQUEST_STORAGE_PERMISSION && permissions.length > 1 && grantResults.length > 1 && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            Log.i("PGRANTEd", "permission granted");
            GeneratePdfTask task = new GeneratePdfTask();
            task.execute("");
        }
    }

    /**
     * Writes the quote to the "lge" folder on external storage and returns the File, or null when
     * writing failed. This runs on the AsyncTask background thread.
     */
    private File generatePDF() {
        // Output goes to an lge folder at the root of external storage, which is created along
        // with its parents if it is missing.
        String root = Environment.getExternalStorageDirectory().toString();
        final File appDir = new File(root + "/lge");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name joins panel type, phase type, capacity in watts and the current time in
        // milliseconds, so Mono, Single and 3000 give Mono_Single3000_<millis>.pdf, and repeated
        // exports do not overwrite each other.
        final String fileName = ps.getPanel_type()+"_"+phaseType+total_capacity+"_"+System.currentTimeMillis()+".pdf";
        File file = new File(appDir, fileName);
        Document doc = new Document();

        try {
            // The writer must be attached before open so that the content added below goes into
            // the file.
            PdfWriter.getInstance(doc, new FileOutputStream(file));
            doc.open();
            doc.setPageSize(PageSize.A4);
            doc.addCreationDate();
            // The author, the creator and the two header lines all come from the current Firebase
            // user, so this step needs a signed-in user.
            doc.addAuthor(mAuth.getCurrentUser().getDisplayName());
            doc.addCreator(mAuth.getCurrentUser().getEmail());

            BaseColor colorAccent = new BaseColor(0, 153, 204, 255);

            doc.add(new Paragraph(new Chunk("Tempory price quote by "+mAuth.getCurrentUser().getDisplayName())));
            doc.add(new Paragraph(new Chunk("For more infomation contact "+mAuth.getCurrentUser().getEmail())));

            // The phase, capacity, company and panel type headings share one 36-point Helvetica
            // font, while the "Total Cost With Inverter" line uses the default font.
            Font f = new Font(Font.FontFamily.HELVETICA, 36.0f, Font.NORMAL, BaseColor.BLACK);
            Chunk c = new Chunk(phaseType, f);
            Paragraph p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(p);
            Chunk c2 = new Chunk("Total Cost With Inverter");
            Paragraph p2 = new Paragraph(c2);
            p2.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(p2);
            Chunk c3 = new Chunk(total_capacity/1000+" KW",f);
            Paragraph p3 = new Paragraph(c3);
            p3.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(p3);
            Chunk c4 = new Chunk(ps.getComp_name(),f);
            Paragraph p4 = new Paragraph(c4);
            p4.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(p4);
            Chunk c5 = new Chunk(ps.getPanel_type(),f);
            Paragraph p5 = new Paragraph(c5);
            p5.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(p5);


            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
            doc.add(new Paragraph(""));
            doc.add(new Chunk(lineSeparator));

            // Each entry gets a separator and a two-column table of label and value pairs at 90%
            // of page width, in the same order as the list on screen.
            for(int i=0;i<finalPricesArrayList.size();i++){
                doc.add(new Chunk(lineSeparator));
                float[] colspan = {150,150};
                PdfPTable pdfPTable = new PdfPTable(colspan);
                pdfPTable.setWidthPercentage(90);
                PdfPCell cell;

                cell = new PdfPCell(Phrase.getInstance("Inverter Comp"));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance(finalPricesArrayList.get(i).getComp_name()));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance("Model No."));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance(finalPricesArrayList.get(i).getModel_no()));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance("Inverter Capacity"));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance(finalPricesArrayList.get(i).getInv_cap().toString()));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance("Warranty"));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance(finalPricesArrayList.get(i).getWarr_year().toString()));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance("More Details"));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance(finalPricesArrayList.get(i).getSpec_link().toString()));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance("Inverter Price"));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance(finalPricesArrayList.get(i).getInv_price()));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance("Price Including Inverter"));
                pdfPTable.addCell(cell);
                cell = new PdfPCell(Phrase.getInstance(finalPricesArrayList.get(i).getTotal_price()));
                pdfPTable.addCell(cell);
                doc.add(pdfPTable);
            }
            /*added blank line*/
            doc.add(new Paragraph(""));

             /*added Line Separator*/
            doc.add(new Chunk(lineSeparator));

            // A disclaimer line after the final separator ends the quote.
            doc.add(new Paragraph(new Chunk("***Price may subject to change for more information please contact to nearest Dealer or Distributor")));
            doc.close();

        } catch (DocumentException de) {
            de.printStackTrace();
            file = null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        // Closing here also covers the failure path, where the close inside the try was skipped.
        doc.close();
        return file;
    }


    private class GeneratePdfTask extends AsyncTask<String, Void, File> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the UI thread before doInBackground and shows the same progress image
            // used while the prices loaded.
            imageView.setVisibility(View.VISIBLE);
            Glide.with(CostWithInverterActivity.this)
                    .load(ProgressImage.prog_image)
                    .centerCrop()
                    .placeholder(R.drawable.gear_duo)
                    .into(imageView);
        }

        @Override
        protected File doInBackground(String... strings) {
            // This runs off the UI thread, and only the returned File goes back to onPostExecute.
            return generatePDF();
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            imageView.setVisibility(View.INVISIBLE);
            if (file == null) {
                Toast.makeText(CostWithInverterActivity.this, "Could not create the quotation", Toast.LENGTH_LONG).show();
                return;
            }
            // The file is shared through FileProvider; the authority string must match the
            // provider declared for the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(CostWithInverterActivity.this, "com.soldavan.solarrates.provider", file);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setDataAndType(uri, "application/pdf");
            // Grants the chosen viewer read access to the content URI, which it could not open
            // without this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // The chooser lets the user pick a PDF viewer; if none can be launched, the
                // exception is caught and no message is shown.
                startActivity(Intent.createChooser(intent, "Open File"));
            } catch (ActivityNotFoundException e) {
            }
        }

    }
}
