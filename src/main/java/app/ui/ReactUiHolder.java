/*
 * Bundles a React application context with values derived from it once at construction: a UI
 * manager looked up with type 2, a fresh WindowInsetsHelper and the context's density.
 */
package app.ui;

import cybenex.WindowInsetsHelper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.UIManagerHelper;

import metrics.ContextMetrics;

public final class ReactUiHolder {
    public final ReactApplicationContext context;
    public final int density;
    public final WindowInsetsHelper helper;
    public final UIManager uiManager;

    public ReactUiHolder(ReactApplicationContext context) {
        this.context = context;
        this.uiManager = UIManagerHelper.getUIManager(context, 2);
        this.helper = new WindowInsetsHelper();
        this.density = ContextMetrics.density(context);
    }
}
