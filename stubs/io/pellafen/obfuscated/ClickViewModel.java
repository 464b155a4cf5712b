package io.pellafen.obfuscated;

import androidx.lifecycle.ViewModel;

/** Stand-in for the Pellafen SDK's click report view-model (obfuscated name); the click server is not rebuilt. */
public class ClickViewModel extends ViewModel {
    public PellafenRepository repository = new ClickPellafenRepository();

    public void release() {
        repository.cancel();
    }
}
