/*
 * Creates and versions the local SQLite file that holds quotations with their buyer details, one
 * row per quotation keyed by its number. The framework calls onCreate the first time the file is
 * opened and calls onUpgrade when DB_VERSION is above the stored version. The column constants
 * build the CREATE_TABLE statement.
 */
package com.soldavan.solarrates.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BuyerList extends SQLiteOpenHelper {

    /**
     * Raising this number makes the next open call onUpgrade, which empties the table.
     */
    public static int DB_VERSION = 1;
    public static String DB_NAME = "solarwala.db";
    public static String TABLE_NAME = "QUOTATIONS";
    public static String QUOTE_NUM = "quote_num";
    public static String QUOTE_DATE = "quote_date";
    public static String BUYER_NAME = "buyer_name";
    public static String BUSSI_NAME = "bussi_name";
    public static String EMAIL_ADDRESS = "email_address";
    public static String MOBILE_NUM = "mobile_num";
    public static String GSTIN = "gstin";
    public static String ADDRESS = "address";
    public static String PIN_CODE = "pin_code";
    public static String COUNTRY = "country";

    /**
     * Every column is TEXT, including the date, mobile and PIN columns, and quote_num is the
     * primary key, so inserting a second row with an existing quotation number breaks its unique
     * constraint.
     */
    public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
            QUOTE_NUM + " TEXT PRIMARY KEY," +
            QUOTE_DATE + " TEXT," +
            BUYER_NAME + " TEXT," +
            BUSSI_NAME + " TEXT," +
            EMAIL_ADDRESS + " TEXT," +
            MOBILE_NUM + " TEXT," +
            GSTIN + " TEXT," +
            ADDRESS + " TEXT," +
            PIN_CODE + " TEXT," +
            COUNTRY + " TEXT" +
            ")";

    /**
     * Passing null uses the default cursor factory.
     */
    public BuyerList(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldversion, int newversion) {
        // Drops the whole quotations table, discarding every stored quotation, and creates it
        // again empty.
        if (newversion > oldversion) {
            String drop = "DROP TABLE IF EXISTS " + TABLE_NAME;
            sqLiteDatabase.execSQL(drop);
            onCreate(sqLiteDatabase);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The default implementation throws SQLiteException, so opening a file whose stored
        // version is above DB_VERSION fails and leaves the data unchanged.
        super.onDowngrade(db, oldVersion, newVersion);
    }
}
