package com.telvilia.ads.viewmodels;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import standin.StandInAd;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public class AdsViewModel {
    /** The outcome of a load. */
    public static final class Result {
        private final boolean success;

        Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }

        @Override
        public String toString() {
            return success ? "Success" : "Failure(No fill)";
        }
    }

    private final AdsRequest request;
    private final MutableLiveData<Result> result = new MutableLiveData<>();

    public AdsViewModel(AdsRequest request) {
        this.request = request;
    }

    public AdsRequest getRequest() {
        return request;
    }

    public LiveData<Result> getResult() {
        return result;
    }

    public void observeJava(LifecycleOwner owner, Observer<Result> observer) {
        result.observe(owner, observer);
    }

    public void loadAdData() {
        StandInAd.answer("Coupang", () -> result.setValue(new Result(true)), () -> result.setValue(new Result(false)));
    }
}
