/*
 * Builds the action that leads from nav_home back to nav_home. actionNavHomeSelf2 returns a
 * builder whose setters return it for chaining, and navigation then reads getActionId and
 * getArguments from it, as NavDirections requires.
 */
package dom.info.ExtendedTimer.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.info.ExtendedTimer.R;

/**
 * The actions that leave nav_home in xml/mobile_navigation.
 */
public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  /** nav_home again, with another timer. */
  @NonNull
  public static ActionNavHomeSelf2 actionNavHomeSelf2() {
    return new ActionNavHomeSelf2();
  }

  public static class ActionNavHomeSelf2 implements NavDirections {
    @Nullable
    private Bundle bundletimer;

    @NonNull
    private String name = "Home";

    private ActionNavHomeSelf2() {
    }

    @NonNull
    public ActionNavHomeSelf2 setBundletimer(@Nullable Bundle bundletimer) {
      this.bundletimer = bundletimer;
      return this;
    }

    @NonNull
    public ActionNavHomeSelf2 setName(@NonNull String name) {
      // Refusing null here means getArguments never puts a null name, which
      // HomeFragmentArgs.fromBundle would reject on arrival.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.name = name;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_home_self2;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Both keys are always put, even with a null bundletimer; they match the keys
      // HomeFragmentArgs.fromBundle looks for.
      Bundle __result = new Bundle();
      __result.putBundle("bundletimer", bundletimer);
      __result.putString("name", name);
      return __result;
    }
  }
}
