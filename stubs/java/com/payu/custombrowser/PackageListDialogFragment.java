// Stand-in for PayU Custom Browser's UPI app chooser dialog (com.payu.custombrowser.PackageListDialogFragment).
package com.payu.custombrowser;

import androidx.fragment.app.DialogFragment;

/** The UPI app chooser handed to onVpaEntered; the stand-in lists no apps. */
public class PackageListDialogFragment extends DialogFragment {
}
