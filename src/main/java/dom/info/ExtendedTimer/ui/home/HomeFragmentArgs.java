/*
 * Reads the arguments nav_home receives from a Bundle into a read-only holder; fromBundle is the
 * only way to get one, since the constructor is private.
 */
package dom.info.ExtendedTimer.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The arguments of nav_home in xml/mobile_navigation: the timer's bundle (may be null) and its
 * name ("Home" by default).
 */
public class HomeFragmentArgs implements NavArgs {
  @Nullable
  private Bundle bundletimer;

  @NonNull
  private String name = "Home";

  private HomeFragmentArgs() {
  }

  @NonNull
  public static HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    // The class loader is set before reading, so the nested timer Bundle can be unparcelled with
    // the app's classes.
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bundletimer")) {
      __result.bundletimer = bundle.getBundle("bundletimer");
    }
    // A missing name keeps "Home", and a present but null name is refused; bundletimer has no such
    // check, so absent or null both leave it null.
    if (bundle.containsKey("name")) {
      String name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.name = name;
    }
    return __result;
  }

  @Nullable
  public Bundle getBundletimer() {
    return bundletimer;
  }

  @NonNull
  public String getName() {
    return name;
  }
}
