// Stand-in for Firebase Storage's UploadTask: an upload that has already finished (the file is
// copied when putFile is called), whose listeners run on the main thread.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class UploadTask {

    /** The result of a successful upload. */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }

    private final Task<TaskSnapshot> result;

    UploadTask(Task<TaskSnapshot> result) {
        this.result = result;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        result.addOnFailureListener(listener);
        return this;
    }
}
