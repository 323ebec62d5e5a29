package dom.info.ExtendedTimer;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's purchases, kept by Google Play Billing. One instance per process connects once, asks
 * the store for its products and for what the user owns, and tells the screens what is bought.
 * A purchase counts only once the store has reported it, so without a store nothing is bought
 * and nothing can be purchased. A lost connection is not retried in a loop.
 */
public class BillingDataSource implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingDataSource";
    private static BillingDataSource sInstance;

    private final BillingClient billingClient;
    private final List<String> inappSkus;
    private final List<String> subscriptionSkus;
    private final List<String> autoConsumeSkus;
    /** Per product: true once bought, no value while the store has not said. */
    private final Map<String, MutableLiveData<Boolean>> purchased = new HashMap<>();
    private final Map<String, SkuDetails> skuDetails = new HashMap<>();
    private final Map<String, String> purchaseTokens = new HashMap<>();

    private BillingDataSource(Application application, String[] inapp, String[] subs,
                              String[] autoConsume) {
        inappSkus = Arrays.asList(inapp);
        subscriptionSkus = Arrays.asList(subs);
        autoConsumeSkus = Arrays.asList(autoConsume);
        billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(this);
    }

    public static synchronized BillingDataSource getInstance(Application application, String[] inapp,
                                                             String[] subs, String[] autoConsume) {
        if (sInstance == null) {
            sInstance = new BillingDataSource(application, inapp, subs, autoConsume);
        }
        return sInstance;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.i(TAG, "No store: " + billingResult.getDebugMessage());
            return;
        }
        querySkuDetails(BillingClient.SkuType.INAPP, inappSkus);
        querySkuDetails(BillingClient.SkuType.SUBS, subscriptionSkus);
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, this::onPurchasesUpdated);
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this::onPurchasesUpdated);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i(TAG, "The store disconnected.");
    }

    private void querySkuDetails(String type, List<String> skus) {
        if (skus.isEmpty()) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build();
        billingClient.querySkuDetailsAsync(params, (result, detailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && detailsList != null) {
                for (SkuDetails details : detailsList) {
                    skuDetails.put(details.getSku(), details);
                }
            }
        });
    }

    /**
     * Purchases the store reports, bought now or owned before. A bought product is marked, and
     * acknowledged if it is not yet; a product to consume is consumed and stays unbought.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            String token = purchase.getPurchaseToken();
            boolean consume = false;
            for (String sku : purchase.getSkus()) {
                consume |= autoConsumeSkus.contains(sku);
                state(sku).postValue(!autoConsumeSkus.contains(sku));
                purchaseTokens.put(sku, token);
            }
            if (consume) {
                billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build(),
                        (result, consumedToken) -> Log.i(TAG, "Consumed: " + result.getResponseCode()));
            } else if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build(),
                        result -> Log.i(TAG, "Acknowledged: " + result.getResponseCode()));
            }
        }
    }

    private MutableLiveData<Boolean> state(String sku) {
        MutableLiveData<Boolean> state = purchased.get(sku);
        if (state == null) {
            state = new MutableLiveData<>();
            purchased.put(sku, state);
        }
        return state;
    }

    public LiveData<Boolean> isPurchased(String sku) {
        return state(sku);
    }

    /** False until the store has reported the product bought. */
    public Boolean isPurchasedBoolean(String sku) {
        return Boolean.TRUE.equals(state(sku).getValue());
    }

    /** True when the store offers the product and it is not bought yet. */
    public LiveData<Boolean> canPurchase(String sku) {
        return new MutableLiveData<>(skuDetails.containsKey(sku) && !isPurchasedBoolean(sku));
    }

    /**
     * Opens the store's purchase of sku. A subscription among upgradeSkus that is owned is
     * replaced by it. A product the store has not offered is not bought.
     */
    public void launchBillingFlow(Activity activity, String sku, String... upgradeSkus) {
        SkuDetails details = skuDetails.get(sku);
        if (details == null) {
            Log.e(TAG, "The store offers no " + sku + ": nothing is bought.");
            return;
        }
        BillingFlowParams.Builder params = BillingFlowParams.newBuilder().setSkuDetails(details);
        for (String oldSku : upgradeSkus == null ? new String[0] : upgradeSkus) {
            if (purchaseTokens.containsKey(oldSku)) {
                params.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldSkuPurchaseToken(purchaseTokens.get(oldSku)).build());
                break;
            }
        }
        BillingResult result = billingClient.launchBillingFlow(activity, params.build());
        Log.i(TAG, "Purchase of " + sku + ": " + result.getResponseCode());
    }
}
