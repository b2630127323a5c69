package com.minolia.parental_control_manager

/**
 * Constants used throughout the parental control manager
 */
object Constants {
    /**
     * Composite app identifiers that should NEVER be blocked by Focus Mode.
     * These are package names and partial class names used for hardcoded system exemptions.
     */
    val FOCUS_MODE_ALWAYS_EXCLUDED_APP_IDENTIFIERS = hashSetOf(
        // ==================== Expo Development Build ====================
        // These are required for Expo development builds and should never be blocked
        "com.anonymous.expoapp", // Expo development build package
        
        // ==================== KahfKids Core Exemptions ====================
        "com.kahfkids.app",
        "com.minolia.kids",
        
        // ==================== Core Android System ====================
        "android",
        "com.android.systemui",
        "com.google.systemui",
        "com.google.android.systemui",
        "system",
        "com.android.system",
        "com.google.system",
        "com.google.android.system",
        
        // ==================== Google Play Services & Core Apps ====================
        "com.android.gms",
        "com.google.android.gms",
        "com.android.settings",
        "com.google.android.settings",
        "com.android.providers.settings",
        "com.google.android.googlequicksearchbox",
        "com.android.googlequicksearchbox",
        
        // ==================== System UI & Management ====================
        "com.android.packageinstaller",
        "com.google.android.packageinstaller",
        "com.android.dialer",
        "com.google.android.dialer",
        "com.android.keychain",
        "com.android.widgets",
        "com.android.wifi",
        "com.android.bluetooth",
        "com.android.nfc",
        "com.google.android.wifi",
        "com.google.android.bluetooth",
        "com.google.android.nfc",
        "com.android.server.telecom",
        "com.google.android.server.telecom",
        
        // ==================== Manufacturer-Specific System Apps ====================
        
        // Samsung - Biometrics
        "com.samsung.android.biometrics.app.setting",
        "com.android.settings.biometrics.fingerprint.FingerprintSettings",
        
        // Huawei - Biometrics
        "com.huawei.android.biometrics",
        
        // Oppo/ColorOS - Biometrics
        "com.oppo.settings.biometrics",
        
        // Vivo - Biometrics
        "com.vivo.biometrics",
        
        // Xiaomi/MIUI - Biometrics
        "com.xiaomi.biometric",
        
        // LG - Biometrics
        "com.lge.biometrics",
        
        // Sony - Biometrics
        "com.sonyericsson.biometrics",
        
        // HTC - Biometrics
        "com.htc.biometrics",
        
        // OnePlus - Biometrics
        "com.oneplus.biometrics",
        
        // Samsung - System Apps
        "com.samsung.android.app.spage",
        
        // OnePlus - OnePlusLauncher
        "com.oneplus.shelf",
        
        // Xiaomi - Discover App
        "com.mi.android.globalminusscreen",
        
        // Huawei - TipsApp
        "com.huawei.android.tips",
        
        // ==================== Assistant & Search Apps ====================
        
        // Google Assistant
        "com.google.android.apps.googleassistant",
        "com.google.apps.googleassistant",
        "com.google.googleassistant",
        "com.android.googleassistant",
        "com.google.android.googleassistant",
        
        // Clock & Settings Suggestions
        "com.google.android.deskclock",
        "com.android.deskclock",
        "com.android.settings.intelligence",
        
        // Samsung Smart Assistant
        "com.samsung.android.app.galaxyfinder",
        
        // Xiaomi Launcher
        "com.mi.android.globallauncher",
        
        // Huawei Search
        "com.huawei.search",
        
        // Oppo/ColorOS Search
        "com.oppo.quicksearchbox",
        
        // Vivo Search
        "com.vivo.search",
        
        // Sony Search
        "com.sonymobile.search",
        
        // LG Search
        "com.lge.search",
        
        // HTC Search
        "com.htc.search",
        
        // ASUS Search
        "com.asus.search",
        
        // OnePlus Search
        "com.oneplus.search",
        
        // ==================== Screenshot & Screen Recording ====================
        
        // Samsung Smart Capture / Screenshot
        "com.samsung.android.app.smartcapture",
        
        // LG QuickMemo/Screenshot
        "com.lge.qmemoplus",
        
        // Sony Xperia Screenshot & Screen Recorder
        "com.sonyericsson.androidapp.appscreenrecorder",
        
        // Xiaomi Screenshot / Screen Recorder
        "com.miui.screenrecorder",
        
        // Huawei Screenshot / Screen Recorder
        "com.huawei.screenrecorder",
        
        // Oppo/ColorOS Screenshot / Screen Recorder
        "com.coloros.screenshot",
        
        // Vivo Screenshot
        "com.vivo.screenshot",
        
        // OnePlus Screenshot
        "com.oneplus.screenshot",
        
        // Generic Android Screenshot
        "com.android.screenshot",
        
        // Xiaomi MIUI Screenshot
        "com.miui.screenshot",
        
        // LG Screenshot (alternate)
        "com.lge.screenshot",
        
        // HTC Screenshot
        "com.htc.sense.screenshot",
        
        // Sony Screenshot
        "com.sonyericsson.android.screenshot",
        
        // Motorola Screenshot
        "com.motorola.screenshot",
        
        // Huawei Screenshot (alternate)
        "com.huawei.screenshot",
        
        // Oppo Screenshot (alternate)
        "com.oppo.screenshot",
        
        // Samsung Screenshot
        "com.samsung.android.lool",
        
        // ==================== Framework Services ====================
        
        // Xiaomi System Services
        "com.miui.securitycenter",
        
        // Huawei System Services
        "com.huawei.systemmanager",
        
        // OnePlus System Services
        "com.oneplus.security",
        
        // Digital Wellbeing
        "com.google.android.apps.wellbeing",
        
        // Oppo/ColorOS System Services
        "com.coloros.phonemanager",
        
        // ==================== Intent & System Handlers ====================
        
        // Android Intent Resolver (Critical for app launching)
        "com.android.intentresolver",
        "com.google.intentresolver",
        "com.google.android.intentresolver",
        
        // ==================== Essential System Components ====================
        
        // External Storage & Document Management
        "com.android.externalstorage",
        "com.android.printspooler",
        "com.android.documentsui",
        
        // Download & Backup Services
        "com.android.providers.downloads",
        "com.android.providers.downloads.ui",
        "com.android.sharedstoragebackup",
        
        // Shell & File Management
        "com.android.shell",
        
        // Wallpaper & Launcher Services
        "com.android.wallpapercropper",
        "com.android.wallpaper.livepicker",
        "com.android.wallpaperbackup",
        
        // Google Services Framework
        "com.google.android.partnersetup",
        "com.google.android.setupwizard",
        "com.google.android.restore",
        "com.google.android.syncadapters.contacts",
        "com.google.android.syncadapters.calendar",
        
        // Samsung Essential Components
        "com.samsung.android.app.smartmanager",
        "com.samsung.android.app.watchmanager",
        
        // Input Method Frameworks (Critical for text input)
        "com.samsung.android.honeyboard",
        "com.google.android.inputmethod.latin",
        "com.miui.inputmethod",
        "com.huawei.inputmethod",
        "com.oppo.inputmethod",
        "com.vivo.inputmethod",
        "com.oneplus.inputmethod",
        
        // Samsung Core System Services
        "com.samsung.android.app.cocktailbarservice",
        "com.samsung.android.app.routines",
        "com.samsung.android.app.aodservice",
        
        // Samsung Preload Apps (not user-installed)
        "com.samsung.android.app.camera.sticker.facear.preload",
        "com.samsung.android.app.camera.sticker.stamp.preload",
        "com.samsung.android.app.camera.sticker.stamp.body.preload",
    )
}
