/*
 * Holds one process-wide instance that, when the class initializes, loads deployment properties
 * from virtuo.home/conf/as and a license from virtuo.home/conf/license. The process exits if the
 * properties cannot be read or no verified license loads. A daemon timer reloads the license every
 * five minutes and swaps it in under the instance lock only when the reload returns a manager. The
 * synchronized getters read the current license and the page and help properties under that same
 * lock.
 */
package com.jalnorex.common.util;

import com.valvalia.license.simple.SimpleLicenseManager;
import com.valvalia.license.spi.LicenseManager;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public final class                      DeploymentProps {

    private Properties _props;
    private LicenseManager _licenseManager;
    private Timer _licenseRefreshTimer;

    private final Logger _logger = LogHelper.getLogger( DeploymentProps.class );

    /**
     * Created eagerly at class initialization, so the file loading and any System.exit happen on
     * the first use of this class.
     */
    private static DeploymentProps singleton = new DeploymentProps();

    private DeploymentProps() {
        // If virtuo.home is unset, concatenation makes both paths begin with "null".
        String virtuoHome = System.getProperty( "virtuo.home" );
        InputStream in = null;
        try {
            String path = virtuoHome + "/conf/as/deployment.properties";
            _props = new Properties();
            in = new FileInputStream( path );
            _props.load( in );
        } catch (IOException e) {
            String msg = "---- APPLICATION COULD NOT LOAD THE DEPLOYMENT PROPERTIES";
            _logger.error( msg, e );
            // Exiting here means getInstance never hands out an instance without loaded
            // properties.
            System.exit( -1 );
        } finally {
            try {
                if ( in != null ) {
                    in.close();
                    in = null;
                }
            } catch (IOException e) {
            }
        }

        _licenseManager = loadLicenseManager();
        if ( _licenseManager == null ) {
            // No valid license.
            System.exit( -1 );
        }

        // A daemon timer does not keep the JVM alive; the first reload runs after 300000 ms and
        // then repeats at that period.
        _licenseRefreshTimer = new Timer( true );
        _licenseRefreshTimer.schedule( new TimerTask() {
            public
            void run() {
                LicenseManager manager = loadLicenseManager();
                // A null result, from an unreadable or unverified file, keeps the previous
                // manager; an expired but verified license still replaces it.
                if ( manager != null ) {
                    // valid license ==> accept silently.
                    // update the license
                    synchronized ( DeploymentProps.this ) {
                        // Assigned under the lock the getters hold, so each getter works with one
                        // manager for its whole call.
                        _licenseManager = manager;
                    }
                } else {
                    // invalid or expired license ==> ignore
                }
            }
        }, 5L * 60L * 1000L, 5L * 60L * 1000L);    // refresh every 5 minutes
    }

    public static
    DeploymentProps getInstance() {
        return singleton;
    }

    public synchronized
    LicenseManager getLicenseManager() {
        return _licenseManager;
    }

    public synchronized
    String getCompanyName() {
        return _licenseManager.getProperty( "company.name" );
    }

    public synchronized
    String getCopyright() {
        return _licenseManager.getProperty( "copyright", "" );
    }

    public synchronized
    String getTrademarks() {
        String trademarks =
            _licenseManager.getProperty( "copyright.trademark", "" );

        // Empty trademark text yields an empty string; otherwise the text is placed inside a
        // JavaScript call within an HTML link.
        if ( trademarks.length() == 0 ) {
            return "";
        } else {
            return " <a href=\"#\" onclick=\"javascript:openCopyrightWindow('" +
                   trademarks + "');return false\">Trademarks</a> ";
        }
    }

    public synchronized
    boolean isProductConf( String product ) {
        // A null product throws NullPointerException; a missing configuration property gives
        // false.
        return product.equalsIgnoreCase( _licenseManager.getProperty( "configuration" ) );
    }

    /**
     * @return        The name for the UI page
     */
    public synchronized
    String getPageName( String name ) {
        // Reads key page.<name>.name and returns null when it is absent.
        return _props.getProperty( "page." + name + ".name" );
    }    // getPageName()

    /**
     * @return        The help id for the UI page
     */
    public synchronized
    String getPageHelp( String name ) {
        return _props.getProperty( "page." + name + ".help" );
    }

    public synchronized
    String getProductName() {
        return _licenseManager.getProperty( "product.name" );
    }

    public synchronized
    String getReleaseNumber() {
        return _licenseManager.getProperty( "product.release" );
    }

    public synchronized
    String getWebHelp() {
        return getHelp( "web" );
    }

    public synchronized
    String getHelp( String name ) {
        // The help key depends on the licensed configuration, e.g. name web with configuration std
        // reads help.web.std.
        String config = _licenseManager.getProperty( "configuration" );
        return _props.getProperty( "help." + name + "." + config );
    }

    public synchronized
    String getReportAttributeDelimiter() {
        // A comma is used when the property is absent.
        return _props.getProperty( "report.web.filter.attribute.delimiter", "," );
    }

    public synchronized
    boolean isFeatureEnabled( String feature ) {
        // A feature counts as enabled only when the manager reports a value above zero.
        return _licenseManager.getFeature( feature ) > 0;
    }


    public synchronized
    boolean isLicenseServerAvailable() throws LocalizedException {
        return true;
    }

    /**
     * Prefers product.license and falls back to trial.license when that file is absent. Returns
     * null if the file cannot be read or the license fails verification; an expired license is
     * logged as a warning and still returned.
     */
    private
    LicenseManager loadLicenseManager() {

            _logger.info( "Checking License File..." );

            LicenseManager licenseManager = null;

            InputStream in = null;
            String virtuoHome = System.getProperty( "virtuo.home" );
            try {
                    String path = virtuoHome + "/conf/license/product.license";
                    if ( ! (new File( path )).exists() ) {
                            // use trial license
                            path = virtuoHome + "/conf/license/trial.license";
                            _logger.warn( "---- TRIAL SYSTEM LICENSE" );
                    } else {
                            _logger.warn( "---- PRODUCTION SYSTEM LICENSE" );
                    }
                    Properties props = new Properties();
                    in = new FileInputStream( path );
                    props.load( in );
                    licenseManager = new SimpleLicenseManager( props, true );
            } catch (IOException e) {
                    String msg = "---- APPLICATION COULD NOT LOAD LICENSE";
                    _logger.error( msg );
                    // Returning from the catch still runs the finally block, which closes the
                    // stream.
                    return null;
            } finally {
                    try {
                            if ( in != null ) {
                                    in.close();
                                    in = null;
                            }
                    } catch (IOException e) {
                    }
            }

            // licenseManager is non-null here, since a read failure has already returned.
            if ( ! licenseManager.isVerified() ) {
                    String msg = "---- INVALID LICENSE FILE";
                    _logger.error( msg );
                    return null;
            }
            if ( licenseManager.isExpired() ) {
                    _logger.warn( "---- LICENSE EXPIRED" );
            }

            return licenseManager;
    }
}
