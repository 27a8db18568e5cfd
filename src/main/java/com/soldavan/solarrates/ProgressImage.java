/*
 * Holds one shared download URL string for a progress image, read statically.
 */
package com.soldavan.solarrates;

public class ProgressImage {
    public static String prog_image="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/solarpanel.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN";
}
