package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** Keeps the latest Wi-Fi scan results and lists their SSIDs when a scan finishes. */
public final class ScanResultsReceiver extends BroadcastReceiver {

    /** The networks the list shows, in the same order (read by position). */
    public static List<ScanResult> results = new ArrayList<>();

    public final WifiManager wifiManager;
    public final ListView listView;

    public ScanResultsReceiver(WifiManager wifiManager, ListView listView) {
        this.wifiManager = wifiManager;
        this.listView = listView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        results = wifiManager.getScanResults();
        List<String> ssids = new ArrayList<>();
        for (ScanResult result : results) {
            ssids.add(result.SSID);
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, ssids));
    }
}
