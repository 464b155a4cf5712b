/*
 * Shows a row of 16 tarot cards for TaroChoice items and reveals them in pairs with a short
 * animation. The holder finds the cards by the generated ids taro_choice_iv1 to taro_choice_iv16,
 * hides them, and makes every card open ViewerActivity for today's tarot. On each bind, a
 * CountDownTimer ticks every 250 ms for 2250 ms; each tick fades in the card at flashIndex and its
 * mirror from the other end, then advances the index. The timer and index belong to the delegate,
 * so they are shared by every holder it binds, and a new bind restarts the animation.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.activities.contents.ViewerActivity;
import com.melvivex.adapters.models.delegate.bridge.TaroChoice;

import java.util.ArrayList;
import java.util.List;

public class TaroDelegate extends DelegateAdapter {
    /**
     * One timer for the whole delegate; starting a new one on bind cancels the last, so two timers
     * never advance flashIndex together.
     */
    private CountDownTimer animationTimer;
    /**
     * Position of the next outer pair to reveal, counted from the left; it is reset to 0 on each
     * bind.
     */
    private int flashIndex = 0;

    @Override // net.dorvitia.obfuscated.DelegateAdapter
    protected boolean isForViewType(Object items, int position) {
        return isTaroChoiceItem((ArrayList) items, position);
    }

    @Override // net.dorvitia.obfuscated.DelegateAdapter
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new TaroViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_taro_choice, viewGroup, false));
    }

    @Override // net.dorvitia.obfuscated.DelegateAdapter
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder viewHolder, List list) {
        bindTaroHolder((ArrayList) items, position, viewHolder, list);
    }

    protected boolean isTaroChoiceItem(ArrayList arrayList, int position) {
        return arrayList.get(position) instanceof TaroChoice;
    }

    protected void bindTaroHolder(ArrayList arrayList, int position, RecyclerView.ViewHolder viewHolder, List list) {
        if (this.animationTimer != null) {
            this.animationTimer.cancel();
        }
        // The reset comes after the cancel, so the new reveal starts again from the outermost
        // cards.
        this.flashIndex = 0;
        final TaroViewHolder taroViewHolder = (TaroViewHolder) viewHolder;
        final ImageView[] imageViewArr = taroViewHolder.choiceViews;
        this.animationTimer = new CountDownTimer(2250L, 250L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
            }

            // Reveals one card from each end of the row per tick.
            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                Animation loadAnimation = AnimationUtils.loadAnimation(taroViewHolder.itemView.getContext(), R.anim.taro_alpha);
                // The same Animation object is set on both cards, so the pair fades in together.
                imageViewArr[TaroDelegate.this.flashIndex].setAnimation(loadAnimation);
                // The pair is flashIndex and 15 minus flashIndex: the first tick shows cards 0 and
                // 15, and the eighth shows cards 7 and 8.
                imageViewArr[imageViewArr.length - 1 - TaroDelegate.this.flashIndex].setAnimation(loadAnimation);
                // The cards start as INVISIBLE, so their layout slots already exist.
                imageViewArr[TaroDelegate.this.flashIndex].setVisibility(View.VISIBLE);
                imageViewArr[imageViewArr.length - 1 - TaroDelegate.this.flashIndex].setVisibility(View.VISIBLE);
                TaroDelegate.this.flashIndex++;
            }
        }.start();
    }

    private static class TaroViewHolder extends RecyclerView.ViewHolder {
        ImageView[] choiceViews;

        public TaroViewHolder(View view) {
            super(view);
            final Context context = view.getContext();
            String packageName = context.getPackageName();
            this.choiceViews = new ImageView[16];
            for (int i = 0; i < 16; i++) {
                // Ids are looked up by name at runtime, so all 16 ids from taro_choice_iv1 to
                // taro_choice_iv16 must exist in the inflated layout.
                int identifier = context.getResources().getIdentifier("taro_choice_iv" + (i + 1), "id", packageName);
                this.choiceViews[i] = view.findViewById(identifier);
                // Hidden but still taking space, so the reveal does not shift the row.
                this.choiceViews[i].setVisibility(View.INVISIBLE);
                // Each card gets its own listener, but all of them start the same screen with the
                // same extras, whichever card is tapped.
                this.choiceViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View clicked) {
                        // The context comes from the holder's view and is captured when the holder
                        // is built.
                        context.startActivity(new Intent(context, ViewerActivity.class).putExtra("title", "오늘의 타로").putExtra("type", FortuneType.TODAY_TARO));
                    }
                });
            }
        }
    }
}
