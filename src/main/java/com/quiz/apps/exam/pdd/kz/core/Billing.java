/*
 * Keeps Google Play Billing state in static fields so that any screen can reach it. initialize
 * must run first, because every other method uses billingClient. The caller then registers product
 * ids in the three lists before calling connection, which reads those lists once setup succeeds
 * and queries product details by type. checkingPurchases fills purchaseMap for isPurchased and
 * then runs a callback on a background thread. New purchases arrive through the listener built in
 * initialize and go to processPurchase. pendingPurchases sends earlier purchases that are not yet
 * acknowledged along the same path.
 */
package com.quiz.apps.exam.pdd.kz.core;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.quiz.apps.exam.pdd.kz.BuildConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import unnamed.ProductDetailsCollector;
import unnamed.ProductDetailsLoadedTask;
import unnamed.PurchaseAcknowledgeListener;
import unnamed.PurchaseConsumeListener;

public class Billing {

    /**
     * The id is the application id followed by a suffix, giving
     * "com.quiz.apps.exam.pdd.kz.full_version_v1".
     */
    public static final String PRODUCT_ID_INAPP_FULL_VERSION = BuildConfig.APPLICATION_ID + ".full_version_v1";

    /**
     * The list an id is in decides whether processPurchase consumes or acknowledges it, and
     * whether connection queries it as INAPP or SUBS. An id added after setup has finished is only
     * queried on a later connection run.
     */
    public static ArrayList consumableIds = new ArrayList();
    public static ArrayList nonConsumableIds = new ArrayList();
    public static ArrayList subscriptionIds = new ArrayList();
    /**
     * Stays null until initialize runs. Any other method called before that fails on this field.
     */
    public static BillingClient billingClient;
    public static Callable<Void> connectionCallback;
    /**
     * Maps a product id to its ProductDetails, which the readers cast back. The price, name and
     * purchase-flow methods read it, and so does ready().
     */
    public static HashMap productDetailsMap = new HashMap();
    /**
     * Keyed by the first product id of each Purchase. This class only adds or overwrites entries
     * and never removes any.
     */
    public static HashMap purchaseMap = new HashMap();
    /**
     * Maps a product id to a list of Callables that notifyPurchased runs in order.
     */
    public static HashMap purchasedCallbacks = new HashMap();

    public static void initialize(Context context) {
        // Acts only on an OK result with a non-null list, and only on items in the PURCHASED
        // state. Pending items are skipped here, and pendingPurchases can handle them later once
        // they are PURCHASED but not yet acknowledged.
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // обработка правильного результата покупки (включая покупку)
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            processPurchase(purchase);
                        }
                    }
                }
            }
        };

        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Looks only at the first product of the purchase. The three checks are independent, so an id
     * in two lists runs both branches, and an id in no list does nothing. A consumed item can be
     * bought again. Non-consumables and subscriptions are acknowledged instead, and isPurchased
     * requires that acknowledgement.
     */
    public static void processPurchase(Purchase purchase) {
        final String productId = purchase.getProducts().get(0);
        if (consumableIds.contains(productId)) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener consumeResponseListener = new PurchaseConsumeListener(productId);
            billingClient.consumeAsync(consumeParams, consumeResponseListener);
        }
        if (nonConsumableIds.contains(productId)) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener =
                    new PurchaseAcknowledgeListener(productId);
            billingClient.acknowledgePurchase(params, acknowledgePurchaseResponseListener);
        }
        if (subscriptionIds.contains(productId)) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            AcknowledgePurchaseResponseListener subvoid = new PurchaseAcknowledgeListener(productId);
            billingClient.acknowledgePurchase(params, subvoid);
        }
    }

    public static void connection(Callable<Void> callback) {
        // The callback is stored before the connection starts, and the same callback is passed
        // again on every reconnect.
        connectionCallback = callback;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // When the result is not OK, no details are queried and nothing else happens.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    String productIdFull = PRODUCT_ID_INAPP_FULL_VERSION;

                    // Consumable and non-consumable ids share one INAPP query, because Play does
                    // not tell them apart. The lists only matter later, in processPurchase.
                    List<QueryProductDetailsParams.Product> inAppProducts = new ArrayList<>();
                    for (int i = 0; i < consumableIds.size(); i++) {
                        inAppProducts.add(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId((String) consumableIds.get(i))
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build());
                    }
                    for (int i = 0; i < nonConsumableIds.size(); i++) {
                        inAppProducts.add(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId((String) nonConsumableIds.get(i))
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build());
                    }

                    List<QueryProductDetailsParams.Product> subscriptionProducts = new ArrayList<>();
                    for (int i = 0; i < subscriptionIds.size(); i++) {
                        subscriptionProducts.add(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId((String) subscriptionIds.get(i))
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build());
                    }

                    // The count is the number of non-empty query groups, from 0 to 2. For example,
                    // two in-app ids and no subscriptions give a count of 1, so the latch waits
                    // for a single response. Both queries share one collector, which holds the
                    // latch.
                    int count = 0;
                    if (inAppProducts.size() != 0) {
                        count++;
                    }
                    if (subscriptionProducts.size() != 0) {
                        count++;
                    }
                    CountDownLatch latch = new CountDownLatch(count);

                    ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsCollector(latch);

                    if (inAppProducts.size() != 0) {
                        QueryProductDetailsParams queryProductDetailsParamsInApp = QueryProductDetailsParams.newBuilder()
                                .setProductList(inAppProducts)
                                .build();
                        billingClient.queryProductDetailsAsync(queryProductDetailsParamsInApp, productDetailsResponseListener);
                    }

                    if (subscriptionProducts.size() != 0) {
                        QueryProductDetailsParams queryProductDetailsParamsSubs = QueryProductDetailsParams.newBuilder()
                                .setProductList(subscriptionProducts)
                                .build();
                        billingClient.queryProductDetailsAsync(queryProductDetailsParamsSubs, productDetailsResponseListener);
                    }

                    // With a count of 0 no query was sent, so no waiting task is started.
                    // Otherwise the task receives the same latch on its own thread, so it can wait
                    // without blocking this billing callback.
                    if (count != 0) {
                        new Thread(new ProductDetailsLoadedTask(latch)).start();
                    }

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Retries at once with the same callback and no delay or limit. Each successful
                // setup re-queries details for every registered id.
                connection(callback);
            }
        });
    }

    public static void checkingPurchases(Callable<?> purchasedQueryCallback) {
        // The count is 2 because exactly two queries are sent below, both to the same listener.
        CountDownLatch latch = new CountDownLatch(2);

        QueryPurchasesParams queryPurchasesParamsInApp = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        QueryPurchasesParams queryPurchasesParamsSubs = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : list) {
                        // A later purchase with the same first product id overwrites the earlier
                        // entry.
                        purchaseMap.put(purchase.getProducts().get(0), purchase);
                    }
                }
                // The latch counts down even on an error result, so the callback still runs when a
                // query fails. In that case purchaseMap holds only what earlier calls stored.
                latch.countDown();
            }
        };
        billingClient.queryPurchasesAsync(queryPurchasesParamsInApp, purchasesResponseListener);
        billingClient.queryPurchasesAsync(queryPurchasesParamsSubs, purchasesResponseListener);

        // Waiting happens on a new thread so the caller is not blocked. The callback therefore
        // runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    // If the thread is interrupted while waiting, the callback is skipped
                    // entirely.
                    return;
                }
                try {
                    // Any exception from the callback is swallowed.
                    purchasedQueryCallback.call();
                } catch (Exception e) {
                }
            }
        }).start();

    }

    /**
     * Re-queries both product types and sends each purchase that is PURCHASED but not yet
     * acknowledged to processPurchase. This method does not update purchaseMap and gives no
     * completion signal.
     */
    public static void pendingPurchases() {
        QueryPurchasesParams queryPurchasesParamsInApp = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        QueryPurchasesParams queryPurchasesParamsSubs = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged()) {
                                processPurchase(purchase);
                            }
                        }
                    }
                }
            }
        };

        // запрос на получение предыдущих покупок
        billingClient.queryPurchasesAsync(queryPurchasesParamsInApp, purchasesResponseListener);
        billingClient.queryPurchasesAsync(queryPurchasesParamsSubs, purchasesResponseListener);
    }

    /**
     * Reads the Purchase snapshot stored by the last checkingPurchases call. A purchase
     * acknowledged after that call still reports false here until checkingPurchases runs again.
     * The empty-map check gives the same false result as a missing entry.
     */
    public static boolean isPurchased(String productId) {
        if (purchaseMap.size() == 0) {
            return false;
        }
        Purchase purchase = (Purchase) purchaseMap.get(productId);
        if (purchase == null) {
            return false;
        }
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                && purchase.isAcknowledged()) {
            return true;
        }
        return false;
    }

    /**
     * Looks up the details loaded by connection, so ready() should be true first. The result of
     * launchBillingFlow is ignored, and the outcome arrives through the listener set in
     * initialize.
     */
    public static void launchPurchaseFlowInapp(Activity activity, String productId) {
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails((ProductDetails) productDetailsMap.get(productId))
                        .build()
        );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    public static void launchPurchaseFlowSubs(Activity activity, String productId) {
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails((ProductDetails) productDetailsMap.get(productId))
                        .setOfferToken(((ProductDetails) productDetailsMap.get(productId)).getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build()
        );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Returns "N/A" when no details are loaded for the id. Otherwise it returns the formatted
     * price of the one-time offer.
     */
    public static String priceProductInapp(String productId) {
        String price = "N/A";
        ProductDetails productDetails = (ProductDetails) productDetailsMap.get(productId);
        if (productDetails != null) {
            price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        return price;
    }

    public static String priceProductSubs(String productId) {
        String price = "N/A";
        ProductDetails productDetails = (ProductDetails) productDetailsMap.get(productId);
        if (productDetails != null) {
            // Takes the first pricing phase of the first offer, which matches the offer that
            // launchPurchaseFlowSubs uses.
            price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        }
        return price;
    }

    /**
     * Returns the product's display name, or "N/A" when no details are loaded for the id.
     */
    public static String nameProduct(String productId) {
        String price = "N/A";
        ProductDetails productDetails = (ProductDetails) productDetailsMap.get(productId);
        if (productDetails != null) {
            price = productDetails.getName();
        }
        return price;
    }

    /**
     * No duplicate check is made. Ids must be added before setup finishes to be part of that
     * query.
     */
    public static void addIdProductConsumables(String id) {
        consumableIds.add(id);
    }

    public static void addIdProductNonConsumables(String id) {
        nonConsumableIds.add(id);
    }

    public static void addIdProductSubscriptions(String id) {
        subscriptionIds.add(id);
    }

    /**
     * True only when the client is connected and at least one product's details are stored. With
     * no ids registered it stays false.
     */
    public static boolean ready() {
        return (billingClient.isReady() && productDetailsMap.size() != 0);
    }

    public static void addOnPurchased(String productId, Callable<?> callback) {
        // The list for an id is created on first use. Registering the same Callable twice makes it
        // run twice.
        if (!purchasedCallbacks.containsKey(productId)) {
            purchasedCallbacks.put(productId, new ArrayList<>());
        }
        ((List) purchasedCallbacks.get(productId)).add(callback);
    }

    /**
     * Runs callbacks in registration order on the caller's thread, none when nothing is registered
     * for the id. Exceptions are swallowed so one failing callback does not stop the rest.
     */
    public static void notifyPurchased(String productId) {
        // Callbacks stay registered after running, so every later notify for the same id runs them
        // again.
        List list = purchasedCallbacks.containsKey(productId) ? (List) purchasedCallbacks.get(productId) : new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                ((Callable) list.get(i)).call();
            } catch (Exception e) {
            }
        }
    }

}
