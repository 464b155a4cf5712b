/*
 * A RecyclerView delegate for list positions that hold a SajuAnalysis. Each holder is inflated
 * from the analysis layout, and when it is created its title is filled once with the stored user's
 * name and birth date from FortuneDatabase. Binding animates the total points into the score text,
 * sets the rating bar to the points divided by 20, and shows the analysis message. The item list
 * arrives as an Object and must be an ArrayList, because every entry point casts it.
 */
package net.dorvitia.obfuscated;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.SajuAnalysis;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SajuAnalysisAdapter extends DelegateAdapter {

    @Override
    protected boolean isForViewType(Object object, int position) {
        ArrayList<Object> items = (ArrayList<Object>)object;
        return isAnalysisAt(items, position);
    }

    @Override
    protected void bindViewHolder(Object object, int position, RecyclerView.ViewHolder holder, final List<Object> payloads) {
        ArrayList<Object> items = (ArrayList<Object>)object;
        bindAnalysis(items, position, holder, payloads);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, since RecyclerView attaches the item view itself.
        return new SajuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_saju_analysis, parent, false));
    }

    protected boolean isAnalysisAt(ArrayList<Object> items, int position) {
        // A null entry is not an instance, so this returns false for it.
        return (items.get(position) instanceof SajuAnalysis);
    }


    protected void bindAnalysis(
            ArrayList<Object> items, int position, RecyclerView.ViewHolder holder, final List<Object> payloads) {

        // Valid only for a position that isForViewType accepted and a holder built by this
        // delegate's createViewHolder; any other pairing throws ClassCastException.
        SajuViewHolder sajuHolder = (SajuViewHolder)holder;
        SajuAnalysis analysis = (SajuAnalysis)items.get(position);
        float totalPoint = analysis.getTotalPoints();
        sajuHolder.animateTotalScore(totalPoint);
        sajuHolder.applyRating(totalPoint);
        sajuHolder.messageView.setText(analysis.getMessage());
    }

    private static class SajuViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        AppCompatRatingBar ratingBar;
        TextView totalScoreView;
        TextView messageView;

        public SajuViewHolder(View itemView) {
            super(itemView);
            // The title is read only here, so a holder rebound to another item keeps this title,
            // and a later change to the stored user shows only in newly created holders.
            FortuneDatabase prefs = FortuneDatabase.getInstance(itemView.getContext());
            String name = prefs.getManseUser().getF_name();
            String date = prefs.getManseUser().getF_year() + "." + prefs.getManseUser().getF_month() + "." + prefs.getManseUser().getF_day();
            this.titleView = itemView.findViewById(R.id.analysis_title_tv);
            this.titleView.setText(name + "님 " + date);
            this.ratingBar = itemView.findViewById(R.id.analysis_rating_bar);
            this.totalScoreView = itemView.findViewById(R.id.analysis_total_score_tv);
            this.messageView = itemView.findViewById(R.id.analysis_message_tv);
        }

        public void applyRating(float rating) {
            // The rating is the points divided by 20, e.g. 85 points give 4.25.
            ratingBar.setRating(rating/20.0f);
        }

        public void animateTotalScore(float totalPoint) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(totalScoreView, "totalPoint", totalPoint);
            // Runs for 1000 ms, slowing down toward totalPoint.
            animator.setDuration(1000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Formats with one decimal in the Korean locale, rounding half up, e.g. 72.46
                    // becomes 72.5.
                    String strTotalScore = String.format(Locale.KOREAN, "%.1f", (Float) animation.getAnimatedValue());
                    totalScoreView.setText(strTotalScore);
                }
            });
        }
    }
}
