/*
 * Application subclass that creates an ExceptionHandler and the single AppBill holder at process
 * start. AppBill's field builds the BillingDataSource from the three product id arrays. Activities
 * reach it through the static appBill, which is set in onCreate before any activity starts.
 */
package dom.info.ExtendedTimer;

import android.app.Application;

public class MyApp extends Application {
    public static AppBill appBill;

    static final String[] INAPP_SKUS = new String[0];
    static final String[] SUBSCRIPTION_SKUS = new String[]{"abo_exttimer", "changetheme_color"};
    static final String[] AUTO_CONSUME_SKUS = {};


    @Override
    public void onCreate() {
        super.onCreate();
        ExceptionHandler exceptionHandler = new ExceptionHandler(this);
        appBill = new AppBill();

    }

    public class AppBill {
        /**
         * Being an inner class, AppBill passes MyApp.this as the context. The field is initialised
         * when AppBill is constructed.
         */
        public final BillingDataSource billingDataSource = BillingDataSource.getInstance(MyApp.this, INAPP_SKUS,
                SUBSCRIPTION_SKUS, AUTO_CONSUME_SKUS);

        public BillingDataSource getBillingDataSource() { return billingDataSource; }
    }


}
