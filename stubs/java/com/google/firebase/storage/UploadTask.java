// Stand-in for Firebase Storage's UploadTask: an upload that has already finished (the file is
// copied when putFile is called), as a play-services Task whose listeners run on the main thread.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    /** The result of a successful upload. */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }

    private final Task<TaskSnapshot> result;

    UploadTask(Task<TaskSnapshot> result) {
        this.result = result;
    }

    @Override
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Activity activity,
                                           OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Executor executor,
                                           OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(OnFailureListener listener) {
        result.addOnFailureListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        result.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        result.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return result.getException();
    }

    @Override
    public TaskSnapshot getResult() {
        return result.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return result.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return result.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return result.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return result.isSuccessful();
    }
}
