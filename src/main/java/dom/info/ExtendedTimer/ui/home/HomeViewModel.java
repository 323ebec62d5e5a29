package dom.info.ExtendedTimer.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the home screen's text. It has a value from the start, so HomeFragment's observer runs as
 * soon as the view is there.
 */
public class HomeViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is the home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
