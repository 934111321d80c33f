/*
 * Shared base for view models, each holding its own DB instance and two LiveData channels of
 * integer codes. Subclasses post success or error codes, and observers read them through the
 * getters. When the framework clears the model, onCleared closes the database and sets isCleared
 * for subclasses to check.
 */
package com.brivonor.letsplay.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.db.DB;

public class BaseViewModel extends ViewModel {

    protected boolean isCleared = false;
    protected DB db = new DB();

    protected MutableLiveData<Integer> mSuccessCode = new MutableLiveData<>();
    protected MutableLiveData<Integer> mErrorCode = new MutableLiveData<>();

    public BaseViewModel() {
    }

    public LiveData<Integer> getSuccessCode() {
        return mSuccessCode;
    }

    public LiveData<Integer> getErrorCode() {
        return mErrorCode;
    }

    public void resetCodes() {
        // Both codes go to -1 so observers can tell them apart from a real result. setValue
        // requires the main thread.
        mSuccessCode.setValue(-1);
        mErrorCode.setValue(-1);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Logger.e(getClass().getSimpleName(), "View model cleared");
        isCleared = true;
        // Closing here ties the DB's lifetime to this view model.
        db.close();
    }
}
