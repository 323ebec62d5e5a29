/*
 * A mini floating action button that holds a set of timer values (wm, ws, inc and the flags flex
 * and binc) and shows whether it is selected. The constructor and both value setters store all
 * five values and then force the unselected look, so a newly filled button always starts grey.
 * Selecting it recolours the button from the training colour stored in the default shared
 * preferences and swaps in the save icon. destroy clears the values and hides the view.
 */
package dom.info.ExtendedTimer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;

public class TimerSpecs extends FloatingActionButton {

    private int wm ;
    private int ws ;
    private int inc;

    boolean flex;
    int sec;
    int min;
    private boolean binc;
    boolean selection;

    /**
     * Applies the mini size and the activated state once here. The closing setSelected(false) also
     * sets the selection field and the grey background.
     */
    public TimerSpecs(Context context, AttributeSet attrs, int defStyle, int wm, int ws, int inc, boolean flex, boolean binc) {
        super(context, attrs, defStyle);
        this.wm = wm;
        this.ws = ws;
        this.inc = inc;
        this.flex = flex;
        this.binc = binc;
        setSize(FloatingActionButton.SIZE_MINI);
        setActivated(true);
        setSelected(false);

    }

    /**
     * Has the same effect as setnewValues: it overwrites all five values and drops any selection.
     */
    public void safenNewValues(int wm, int ws, int inc, boolean flex, boolean binc){
        this.wm = wm;
        this.ws = ws;
        this.inc = inc;
        this.flex = flex;
        this.binc = binc;
        setSelected(false);
    }

    public int getWs() {
        return ws;
    }

    public int getWm() {
        return wm;
    }
    public int getInc() {
        return inc;
    }

    public void setnewValues(int wm, int ws, int inc, boolean flex, boolean binc){
        this.wm = wm;
        this.ws = ws;
        this.inc = inc;
        this.flex = flex;
        this.binc = binc;
        setSelected(false);
    }
    public boolean getFlex() {
        return flex;
    }
    public boolean getBinc() {
        return binc;
    }
    /**
     * Zeroes every stored value and sets the view to GONE, so it takes no space in its parent but
     * stays attached.
     */
    public void destroy(){
        wm = 0;
        ws = 0;
        inc =0;
        flex =false;
        binc = false;
        getParent();
        setVisibility(View.GONE);
    }

    public boolean getSelected(){
        return selection;
    }

    /**
     * Keeps the state in the selection field, which getSelected reads back. super.setSelected is
     * not called, so the View's own selected state is left unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        // ändert Hintergrundfarbe
        this.selection = selected;
        if(selected){
            // colorMain is only used when no preferences object is returned. Otherwise the stored
            // name decides, and a missing key yields "default".
            int color = getContext().getColor(R.color.colorMain);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            if (prefs !=null){
                 color = choosecolor(prefs.getString(getContext().getString(R.string.SharedPref_key_colourtraining), "default"));
            }
            setRippleColor(color);
            setBackgroundTintList(ColorStateList.valueOf(color));
            setImageResource(R.drawable.ic_baseline_save_24);
        }else{
            setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.colorGreyLight)));
            setImageResource(R.drawable.backgroundtimerspecs);
        }
    }

    /**
     * Matches the stored name case-sensitively. Both "default" and any unlisted name, such as
     * "green", give colorOrangeLight.
     */
    private int choosecolor(String colour){

        switch (colour) {
            case "Blue":
                return getContext().getColor(R.color.bluebackground2);
            case "White":
                return getContext().getColor(R.color.whitebackground2);
            case "Red":
                return getContext().getColor(R.color.redbackground2);
            case "Yellow":
                return getContext().getColor(R.color.yellowbackground2);
            case "default":
                return getResources().getColor(R.color.colorOrangeLight);
            default:
                return getContext().getColor(R.color.colorOrangeLight);
        }

    }
}
