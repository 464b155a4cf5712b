package net.dorvitia.obfuscated;

import com.melvivex.advice.Models.AdviceModel;

import java.util.List;

/** The counsellors of one consultation tab, read from melvivex.db. */
public class AdviceDataSource {

    public List<AdviceModel> getAdviceList(String genre) {
        throw new UnsupportedOperationException("not yet");
    }
}
