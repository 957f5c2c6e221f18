package dorretro.neonclasses.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel the home, video, study, test and download screens ask ViewModelProvider for;
 * they keep no state in it.
 */
public class HomeViewModel extends ViewModel {
}
