/*
 * Shows one category page: a ListView of counselors with a header banner. newInstance stores the
 * page index and category name in the arguments, and onCreate reads them back. onCreateView
 * inflates the layout, builds the header from the index, then loads the rows for the name from
 * AdviceDataSource, copies and shuffles them, and hands them to AdviceListAdapter with this
 * fragment as the click listener. A tap on a row's call button opens a payment dialog that is
 * created once per fragment.
 */
package com.melvivex.advice.Fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvivex.R;
import com.melvivex.advice.Models.AdviceModel;
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.PopupType;
import net.dorvitia.obfuscated.AdviceListAdapter;
import net.dorvitia.obfuscated.AdviceDataSource;
import net.dorvitia.obfuscated.AdviceCallPaymentDialog;
import net.dorvitia.obfuscated.OnAdviceItemClickListener;

public class AdviceFragment extends Fragment implements OnAdviceItemClickListener {

    /**
     * 0 to 5, matching the tab order; it only chooses the header's image and texts.
     */
    private int pageIndex;
    /**
     * Passed to the data source as the key that picks which counselors load.
     */
    private String pageName;
    private AdviceDataSource dataSource;
    private ArrayList adviceList;
    private ListView listView;
    private AdviceListAdapter adapter;
    private AdviceCallPaymentDialog paymentDialog;

    /**
     * Requires listView to be set already, which setupHeader does just before calling this.
     */
    private void loadAdvices() {
        adviceList = new ArrayList<AdviceModel>();
        dataSource = new AdviceDataSource();
        // An empty result leaves the list holding only the header.
        List dbRows = dataSource.getAdviceList(pageName);
        for (int x = 0; x < dbRows.size(); x++) {
            // Builds a fresh AdviceModel from the 13 getters of each row, in constructor order.
            AdviceModel advice = new AdviceModel(((AdviceModel) dbRows.get(x)).getId(), ((AdviceModel) dbRows.get(x)).getGenre(), ((AdviceModel) dbRows.get(x)).getName(),
                    ((AdviceModel) dbRows.get(x)).getCallNo(), ((AdviceModel) dbRows.get(x)).getCategory1(), ((AdviceModel) dbRows.get(x)).getCategory2(), ((AdviceModel) dbRows.get(x)).getCategory3(),
                    ((AdviceModel) dbRows.get(x)).getCategory4(), ((AdviceModel) dbRows.get(x)).getCategory5(), ((AdviceModel) dbRows.get(x)).getSummary(), ((AdviceModel) dbRows.get(x)).getTeacherWord(),
                    ((AdviceModel) dbRows.get(x)).getTeacherCareer(), ((AdviceModel) dbRows.get(x)).getImageName());
            adviceList.add(advice);
        }
        // Random order on every call, so the list reorders each time the fragment's view is
        // created again.
        Collections.shuffle(adviceList);
        // Passes this fragment in, so taps inside a row arrive at onItemClick.
        adapter = new AdviceListAdapter(getContext(), adviceList, this);
        listView.setAdapter(adapter);
    }

    private void setupHeader(View layout) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.advice_list_header, null);
        ImageView image = v.findViewById(R.id.advice_header_img);
        TextView title = v.findViewById(R.id.advice_header_text01);
        TextView desc = v.findViewById(R.id.advice_header_text02);

        // An index outside 0 to 5 matches no case and leaves the header's layout defaults in
        // place.
        switch (pageIndex) {
            case 0:
                image.setImageResource(R.drawable.img_advice_03);
                title.setText("타로상담 060-555-0100");
                desc.setText("추천 타로 선생님과 바로상담은 3번");
                break;
            case 1:
                image.setImageResource(R.drawable.img_advice_01);
                title.setText("역학상담 060-555-0100");
                desc.setText("추천 역학 선생님과 바로상담은 1번");
                break;
            case 2:
                image.setImageResource(R.drawable.img_advice_02);
                title.setText("신점상담 060-555-0100");
                desc.setText("추천 신점 선생님과 바로상담은 2번");
                break;
            case 3:
                image.setImageResource(R.drawable.img_advice_05);
                title.setText("꿈해몽상담 060-555-0100");
                desc.setText("추천 꿈해몽 선생님과 바로상담은 5번");
                break;
            case 4:
                image.setImageResource(R.drawable.img_advice_06);
                title.setText("택일상담 060-555-0100");
                desc.setText("추천 택일 선생님과 바로상담은 6번");
                break;
            case 5:
                image.setImageResource(R.drawable.img_advice_07);
                title.setText("작명/개명상담 060-555-0100");
                desc.setText("추천 작명/개명 선생님과 바로상담은 7번");
                break;
        }

        listView = layout.findViewById(R.id.advice_listview);
        // The header is added before loadAdvices sets the adapter; it occupies ListView position
        // 0, so data rows start at ListView position 1.
        listView.addHeaderView(v);

        loadAdvices();
    }

    /**
     * Arguments are used instead of constructor parameters so the values survive when the system
     * recreates the fragment.
     */
    public static AdviceFragment newInstance(int page, String pageName) {
        AdviceFragment fragment = new AdviceFragment();
        Bundle args = new Bundle();
        args.putInt("mFragmentPage", page);
        args.putString("mFragmentPageName", pageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments() is non-null only for fragments built through newInstance; other
        // construction would throw here.
        pageIndex = args.getInt("mFragmentPage", 0);
        pageName = args.getString("mFragmentPageName");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_advice, container, false);
        // Header setup also loads and binds the list, so the returned view is fully populated.
        setupHeader(layout);
        return layout;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Only the call button is handled; any other view id is ignored.
        switch (v.getId()) {
            case R.id.item_teacher_btn_call: {
                if (paymentDialog == null) {
                    paymentDialog = AdviceCallPaymentDialog.newInstance(PopupType.ADVICE_VIEW_PAYMENT, new DialogButtonClickListener() {
                        @Override
                        public void onButtonClick(DialogAction dialogAction) {

                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {

                        }
                    });
                }
                // Uses the activity's fragment manager, so getActivity() must be non-null, meaning
                // the fragment is attached; pending transactions are flushed so isAdded() stays
                // accurate.
                getActivity().getSupportFragmentManager().executePendingTransactions();
                if (!paymentDialog.isAdded()) {
                    paymentDialog.show(getActivity().getSupportFragmentManager(), "PaymentDialog");
                }
            }
            break;
            default:
                break;
        }
    }


}
