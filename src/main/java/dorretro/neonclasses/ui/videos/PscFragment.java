package dorretro.neonclasses.ui.videos;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.FragmentPscBinding;

/**
 * "PSC" tab of the videos screen. It shows the PSC page named by the home reply (psc_title and
 * psc_url, kept in Constant.PSC_TEXT and Constant.PSC_URL by HomeFragment). A link tapped in the
 * page opens in the app that handles it, such as Telegram or a browser.
 */
public class PscFragment extends Fragment {

    private FragmentPscBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPscBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        binding.opentelegram.setText(Constant.PSC_TEXT);
        binding.opentelegram.setTypeface(Constant.getFontsBold(getContext()));
        // No screen for asking a question exists, so its entry stays hidden.
        binding.askQueLayout.setVisibility(View.GONE);

        binding.pscWeb.getSettings().setJavaScriptEnabled(true);
        binding.pscWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Constant.openLink(getContext(), Uri.parse(url));
                return true;
            }
        });
        binding.pscWeb.loadUrl(Constant.PSC_URL);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
