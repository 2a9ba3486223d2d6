/*
 * Grants licence data only after a signature check. The constructor can run verify, which rebuilds
 * the signed bytes from every entry but the signature, sorted by key, and checks them with an RSA
 * key read from a class-path resource. The verified flag set there is the one state the accessors
 * consult: until it is true they return nothing, zero, null or the given default. Dates are parsed
 * strictly as yyyy-MM-dd into epoch milliseconds. A missing or malformed date reads as 0, which
 * every expiry comparison treats as already past.
 */
package com.valvalia.license.simple;

import com.valvalia.license.spi.LicenseManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * A licence held in a properties file:
 * <pre>
 * license.expiry=2027-12-31
 * feature.&lt;name&gt;=&lt;count&gt;
 * feature.&lt;name&gt;.expiry=2027-06-30          (else license.expiry)
 * feature.&lt;name&gt;.description=&lt;text&gt;
 * company.name=..., product.name=..., configuration=...
 * license.signature=&lt;Base64 SHA1withRSA signature&gt;
 * </pre>
 * The signature covers every other entry, as "key=value\n" lines sorted by key, and is checked
 * with the maker's public key, the resource license-public.key (X.509) beside this class. Only
 * the maker holds the private key; no public key is shipped with this build, so no licence
 * verifies here. An unverified licence grants nothing: it is expired, lists no feature and has
 * no property.
 */
public class SimpleLicenseManager implements LicenseManager {

    public static final String SIGNATURE = "license.signature";
    public static final String EXPIRY = "license.expiry";
    public static final String FEATURE_PREFIX = "feature.";
    public static final String EXPIRY_SUFFIX = ".expiry";
    public static final String DESCRIPTION_SUFFIX = ".description";
    public static final String PUBLIC_KEY = "license-public.key";

    /**
     * Held as passed in; this class only reads from it.
     */
    private final Properties licence;
    /**
     * Set only in the constructor, and only when verification is requested.
     */
    private boolean verified = false;

    /**
     * @param verify true to check the signature now; a licence that is not checked stays
     *        unverified.
     */
    public SimpleLicenseManager(Properties licence, boolean verify) {
        this.licence = licence;
        if (verify) {
            verified = verify(licence);
        }
    }

    private static boolean verify(Properties licence) {
        String signature = licence.getProperty(SIGNATURE);
        // A missing signature fails before any key is loaded.
        if (signature == null) {
            return false;
        }
        try {
            PublicKey key = loadPublicKey();
            if (key == null) {
                return false;
            }
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedContent(licence));
            // The value is trimmed so that whitespace around the Base64 text does not break
            // decoding; malformed Base64 throws, and the catch below turns that into false.
            return verifier.verify(Base64.getDecoder().decode(signature.trim()));
        } catch (Exception e) {
            // Any failure in key loading, algorithm lookup or verification counts as unverified
            // instead of propagating.
            return false;
        }
    }

    private static PublicKey loadPublicKey() throws Exception {
        InputStream in = SimpleLicenseManager.class.getResourceAsStream(PUBLIC_KEY);
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(out.toByteArray()));
        } finally {
            try { in.close(); } catch (IOException e) { }
        }
    }

    private static byte[] signedContent(Properties licence) {
        List keys = new ArrayList(licence.stringPropertyNames());
        keys.remove(SIGNATURE);
        // Sorting fixes the byte order, because Properties iteration order is unspecified; for
        // example {b=2, a=1} always gives the bytes of "a=1\nb=2\n".
        Collections.sort(keys);
        StringBuffer buf = new StringBuffer();
        for (Iterator i = keys.iterator(); i.hasNext();) {
            String key = (String) i.next();
            buf.append(key).append('=').append(licence.getProperty(key)).append('\n');
        }
        return buf.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * @return the date in epoch milliseconds, or 0 when it is missing or not yyyy-MM-dd.
     */
    private static long parseDate(String date) {
        if (date == null) {
            return 0L;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Non-lenient parsing rejects out-of-range days or months instead of rolling them into
            // the next month.
            format.setLenient(false);
            // Gives midnight at the start of that day in the default time zone, so with the <=
            // comparisons below a licence or feature counts as expired from that midnight on.
            return format.parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isExpired() {
        // An unverified licence and an unparsable or missing expiry (0) both count as expired.
        return !verified || parseDate(licence.getProperty(EXPIRY)) <= System.currentTimeMillis();
    }

    public String getProperty(String name) {
        return verified ? licence.getProperty(name) : null;
    }

    public String getProperty(String name, String def) {
        return verified ? licence.getProperty(name, def) : def;
    }

    public String[] getFeatures() {
        List names = new ArrayList();
        if (verified) {
            for (Iterator i = licence.stringPropertyNames().iterator(); i.hasNext();) {
                String key = (String) i.next();
                // Only the bare feature.<name> keys name features, so feature.report plus
                // feature.report.expiry and feature.report.description yield the single name
                // report.
                if (key.startsWith(FEATURE_PREFIX) && !key.endsWith(EXPIRY_SUFFIX)
                        && !key.endsWith(DESCRIPTION_SUFFIX)) {
                    names.add(key.substring(FEATURE_PREFIX.length()));
                }
            }
            Collections.sort(names);
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    public int getFeature(String name) {
        // Expired or undated features give 0 before the count is even read.
        if (!verified || getFeatureExpiry(name) <= System.currentTimeMillis()) {
            return 0;
        }
        try {
            // A missing count reads as "0", and a non-numeric count also gives 0.
            return Integer.parseInt(licence.getProperty(FEATURE_PREFIX + name, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getFeatureExpiry(String name) {
        if (!verified) {
            return 0L;
        }
        // The feature's own expiry entry overrides license.expiry; when neither exists,
        // parseDate(null) yields 0.
        String expiry = licence.getProperty(FEATURE_PREFIX + name + EXPIRY_SUFFIX, licence.getProperty(EXPIRY));
        return parseDate(expiry);
    }

    public String getFeatureDescription(String name) {
        String description = verified ? licence.getProperty(FEATURE_PREFIX + name + DESCRIPTION_SUFFIX) : null;
        // Falls back to the feature name itself, including when the licence is unverified.
        return description != null ? description : name;
    }
}
