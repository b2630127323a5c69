/*
 * Turns raw URLs or host strings into bare domains and decides whether a domain is blocked under a
 * WebsiteConfig snapshot. isDomainBlocked is the entry point: it calls extractDomainFromUrl, which
 * decodes the input and unwraps redirect and AMP forms through handleSpecialUrlFormats, and then
 * tests the result with isDomainMatch, first against exempt hosts and then against the block or
 * allow list. The object holds no mutable state, so calls need no order.
 */
package com.minolia.parental_control_manager

/**
 * Shared domain blocking utilities for URL extraction, domain matching, and website blocking decisions.
 */
object DomainBlocking {

    private const val TAG = "DomainBlocking"

    /**
     * Snapshot of website blocking configuration.
     */
    data class WebsiteConfig(
        val websiteBlockingEnabled: Boolean,
        val websiteBlockingMode: String,
        val blockedDomains: List<String>,
        val allowedDomains: List<String>,
        val dynamicExemptHosts: List<String>,
    )

    /**
     * Extract domain from a URL or host string.
     * Handles protocols, encoded URLs, AMP URLs, redirect URLs, special browser URLs.
     */
    fun extractDomainFromUrl(url: String): String {
        /**
         * Any unexpected exception returns the input unchanged, so callers always get a string
         * back.
         */
        return try {
            // Decode percent-encoded URLs so checks work for input like
            // about%3Aconfig, moz-extension%3A%2F%2F..., etc.
            var cleanUrl = url.trim()
            try {
                // Decoding runs before special-format handling, so encoded schemes such as
                // about%3Aconfig become about:config and are caught there; the decoder also turns
                // '+' into a space.
                cleanUrl = java.net.URLDecoder.decode(cleanUrl, "UTF-8")
            } catch (_: Exception) {
                // Ignore decode errors; fall back to original string
            }

            cleanUrl = handleSpecialUrlFormats(cleanUrl)

            val withoutProtocol = when {
                cleanUrl.startsWith("http://") -> cleanUrl.substring(7)
                cleanUrl.startsWith("https://") -> cleanUrl.substring(8)
                cleanUrl.startsWith("ftp://") -> cleanUrl.substring(6)
                else -> cleanUrl
            }

            val domainPart = withoutProtocol.split("/")[0]
            // Strips a port, so "example.com:8080" becomes "example.com"; an empty input survives
            // as "", which isDomainBlocked treats as not blocked.
            val withoutPort = domainPart.split(":")[0]

            val finalDomain = if (withoutPort.startsWith("[") && withoutPort.endsWith("]")) {
                withoutPort.substring(1, withoutPort.length - 1)
            } else {
                withoutPort
            }

            DebugLog.v(TAG, "Extracted domain: '$finalDomain' from URL: '$url'")
            finalDomain
        } catch (e: Exception) {
            DebugLog.w(TAG, "Failed to extract domain from URL: $url", e)
            url
        }
    }

    /**
     * Handle special URL formats: AMP, Google redirect, Facebook redirect,
     * YouTube redirect, Reader mode, and internal/extension URLs.
     */
    fun handleSpecialUrlFormats(url: String): String {
        // Each check below tests the original url, not processedUrl, so when several patterns
        // match, the last one that succeeds wins.
        var processedUrl = url

        if (url.contains("/amp/s/")) {
            val ampIndex = url.indexOf("/amp/s/")
            processedUrl = "https://" + url.substring(ampIndex + 7)
            DebugLog.v(TAG, "Converted AMP URL: $url -> $processedUrl")
        }

        if (url.contains("google.com/url?") && url.contains("url=")) {
            try {
                processedUrl = java.net.URLDecoder.decode(
                    url.substringAfter("url=").substringBefore("&"),
                    "UTF-8"
                )
                DebugLog.v(TAG, "Extracted from Google redirect: $url -> $processedUrl")
            } catch (e: Exception) {
                DebugLog.w(TAG, "Failed to parse Google redirect URL: $url", e)
            }
        }

        if (url.contains("facebook.com/l.php?") && url.contains("u=")) {
            try {
                processedUrl = java.net.URLDecoder.decode(
                    url.substringAfter("u=").substringBefore("&"),
                    "UTF-8"
                )
                DebugLog.v(TAG, "Extracted from Facebook redirect: $url -> $processedUrl")
            } catch (e: Exception) {
                DebugLog.w(TAG, "Failed to parse Facebook redirect URL: $url", e)
            }
        }

        if (url.contains("youtube.com/redirect?") && url.contains("q=")) {
            try {
                processedUrl = java.net.URLDecoder.decode(
                    url.substringAfter("q=").substringBefore("&"),
                    "UTF-8"
                )
                DebugLog.v(TAG, "Extracted from YouTube redirect: $url -> $processedUrl")
            } catch (e: Exception) {
                DebugLog.w(TAG, "Failed to parse YouTube redirect URL: $url", e)
            }
        }

        if (url.startsWith("about:reader?url=")) {
            try {
                val readerUrl = url.substringAfter("about:reader?url=")
                processedUrl = java.net.URLDecoder.decode(readerUrl, "UTF-8")
                DebugLog.v(TAG, "Extracted from Reader mode: $url -> $processedUrl")
            } catch (e: Exception) {
                DebugLog.w(TAG, "Failed to parse Reader mode URL: $url", e)
            }
        }

        if (processedUrl.startsWith("moz-extension://") ||
            processedUrl.startsWith("chrome-extension://") ||
            processedUrl.startsWith("about:") ||
            processedUrl.startsWith("file://")
        ) {
            DebugLog.v(TAG, "Skipping internal/extension URL: $processedUrl")
            return ""
        }

        return processedUrl
    }

    /**
     * Check whether [url] should be blocked based on [snap].
     *
     * Flow:
     * 1. If website blocking OFF → not blocked. Return false.
     * 2. Check system and dynamic exempt hosts.
     * 3. Block mode → use blockedDomains.
     * 4. Allow mode → if allowedDomains empty, no block; otherwise block non-matching.
     */
    fun isDomainBlocked(url: String, snap: WebsiteConfig): Boolean {
        if (!snap.websiteBlockingEnabled) return false

        val urlDomain = extractDomainFromUrl(url)
        if (urlDomain.isEmpty()) return false

        // Exemptions are checked before either list, so an exempt host is never blocked in block
        // or allow mode.
        val exemptHosts = WebsiteBlockerExemptions.SYSTEM_EXEMPT_HOSTS + snap.dynamicExemptHosts

        val isExemptDomain = exemptHosts.any { ex -> isDomainMatch(urlDomain, ex) }
        if (isExemptDomain) return false

        // Any mode string other than "block" is handled as allow mode.
        val isBlockMode = snap.websiteBlockingMode == "block"
        val domainList = if (isBlockMode) snap.blockedDomains else snap.allowedDomains

        // An empty list gives false in block mode, but true in allow mode, so every non-exempt
        // domain is blocked there.
        if (domainList.isEmpty()) {
            return !isBlockMode
        }

        val domainMatched = domainList.any { confDomain -> isDomainMatch(urlDomain, confDomain) }

        return if (isBlockMode) domainMatched else !domainMatched
    }

    /**
     * Match a URL domain against a configured domain pattern (exact or subdomain).
     */
    fun isDomainMatch(urlDomain: String, configuredDomain: String): Boolean {
        if (urlDomain.isEmpty() || configuredDomain.isEmpty()) return false

        // Lowercasing and trimming dots make "Example.COM." equal to "example.com".
        val url = urlDomain.lowercase().trim().trim('.')
        val rawConf = configuredDomain.lowercase().trim().trim('.')

        fun stripScheme(s: String): String =
            when {
                s.startsWith("http://") -> s.substring(7)
                s.startsWith("https://") -> s.substring(8)
                else -> s
            }

        fun stripPath(s: String): String =
            if (!s.contains("/")) s else s.substringBefore('/')

        // Only the configured domain may carry a scheme or path
        val conf = stripPath(stripScheme(rawConf))

        val urlNoWww = if (url.startsWith("www.")) url.substring(4) else url
        val confNoWww = if (conf.startsWith("www.")) conf.substring(4) else conf

        if (url == conf || urlNoWww == confNoWww) return true
        if (conf.startsWith(".")) {
            val base = conf.substring(1)
            if (url == base || url.endsWith(".$base")) return true
        }
        // The leading dot keeps the match on a label boundary: "m.example.com" matches
        // "example.com", but "notexample.com" does not.
        if (url.endsWith(".$conf")) return true
        if (urlNoWww.endsWith(".$confNoWww") && confNoWww != conf) return true

        return false
    }
}
