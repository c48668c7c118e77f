package mobi.ixtevan.securecheckout.activity;

/**
 * Shows how to read a card by NFC; opened from the scan screen (see ScanCardOrNfcActivity).
 */
public class NFCScanTutorialActivity extends BaseActivity {
}
