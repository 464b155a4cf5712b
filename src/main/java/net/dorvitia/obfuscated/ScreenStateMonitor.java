/*
 * Tracks whether the screen is off and whether the device is locked, and tells each listener in
 * ListenerRegistry when the combined "off or locked" state flips. register keeps a weak reference
 * to the Context and installs a receiver for screen on and off broadcasts. refreshLockState reads
 * the lock state from KeyguardManager on demand. Both paths call notifyScreenState before storing
 * the new value, because notifyScreenState compares against the stored fields. refreshLockState
 * needs register to have run first, since it reads contextRef.
 */
package net.dorvitia.obfuscated;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.Collection;

public class ScreenStateMonitor {

    private boolean screenOff = false;  // 화면 상태(ON/OFF)값

    private boolean deviceLocked = false;  // 잠금화면 상태(ON/OFF)값

    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static ScreenStateMonitor instance = new ScreenStateMonitor();


    /**
     * Weak, so the monitor does not keep the Context alive; once the Context is collected,
     * refreshLockState returns without doing anything.
     */
    private WeakReference<Context> contextRef;

    public static ScreenStateMonitor getInstance(){
        return instance;
    }

    public void refreshLockState(){
        Context context = contextRef.get();
        if(context == null)
            return;


        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(context.KEYGUARD_SERVICE);

        boolean nowDeviceLocked = keyguardManager.isDeviceLocked();

        notifyScreenState(screenOff,nowDeviceLocked);
        // Stored only after notifying, so notifyScreenState still sees the previous lock state as
        // the old value.
        deviceLocked = nowDeviceLocked;

    }

    public void register(Context context){

        // context 가 null 이면 return 됨
        if(context == null)
            return;

        contextRef = new WeakReference<Context>(context);

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);

        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {


                boolean nowScreenOff = false;

                if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    nowScreenOff = true;

                }else if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
                    nowScreenOff = false;
                }else{
                    return;
                }


                // Passes the stored lock state unchanged, so only the screen half of the combined
                // state can change on this call.
                notifyScreenState(nowScreenOff,deviceLocked);


                screenOff = nowScreenOff;
            }
        }, filter);

    }

    public void notifyScreenState(boolean nowScreenOff, boolean nowDeviceLocked) {

        boolean oldState, nowState;

        // For example, with the screen already off, locking the device gives old true and new
        // true, so nothing is sent; turning the screen on while the device is still locked also
        // sends nothing.
        oldState = deviceLocked || screenOff;
        nowState = nowDeviceLocked || nowScreenOff;

        if(oldState == nowState)
            return;

        // 상태가 바뀌었을 때만 등록된 리스너에 알린다.
        Collection<Listener> listeners = ListenerRegistry.getInstance().getListeners();
        for( Listener listener : listeners){

            // Every listener receives the combined value: true when the screen is off, the device
            // is locked, or both.
            listener.getScreenListener().onScreenStateChanged( nowDeviceLocked || nowScreenOff);
        }

    }

}
