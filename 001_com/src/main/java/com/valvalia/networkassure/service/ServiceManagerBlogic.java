/*
 * Builds one object of each of five business-logic implementations when the class loads and hands
 * them out through getters. Callers reach them through INSTANCE, so every caller shares the same
 * implementation objects and any state those objects hold.
 */
package com.valvalia.networkassure.service;

import com.valvalia.networkassure.business.logic.dataavailability.iface.DaCalendarBlogicIface;
import com.valvalia.networkassure.business.logic.dataavailability.iface.DaSummeryResultsBlogicIface;
import com.valvalia.networkassure.business.logic.dataavailability.iface.DataAvailabilitySearchDialogBlogicIface;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.calendar.DaCalendarBlogicImpl;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.searchdialog.DataAvailabilitySearchDialogBlogicImpl;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.summery.DaSummeryResultsBlogicImpl;
import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.logic.dialog.iface.impl.EntityDialogBlogicImpl;
import com.valvalia.networkassure.business.logic.discriminator.iface.UserDiscriminatorBlogicIface;
import com.valvalia.networkassure.business.logic.discriminator.iface.impl.UserDiscriminatorBlogicImpl;

public class ServiceManagerBlogic {

    /**
     * Public and not final; filled during class initialization, which runs the private constructor
     * below.
     */
    public static ServiceManagerBlogic INSTANCE = new ServiceManagerBlogic();

    private UserDiscriminatorBlogicIface userDiscriminatorBlogicIface;
    private EntityDialogBlogicIface entityDialogBlogicIface;
    private DataAvailabilitySearchDialogBlogicIface dataAvailabilitySearchDialogBlogicIface;
    private DaSummeryResultsBlogicIface daSummeryResultsBlogicIface;
    private DaCalendarBlogicIface daCalendarBlogicIface;

    /**
     * Private, so code outside this class cannot make more instances; each implementation is
     * created eagerly, once, here.
     */
    private ServiceManagerBlogic() {
        userDiscriminatorBlogicIface = new UserDiscriminatorBlogicImpl();
        entityDialogBlogicIface = new EntityDialogBlogicImpl();
        dataAvailabilitySearchDialogBlogicIface = new DataAvailabilitySearchDialogBlogicImpl();
        daSummeryResultsBlogicIface = new DaSummeryResultsBlogicImpl();
        daCalendarBlogicIface = new DaCalendarBlogicImpl();
    }

    /**
     * Each getter returns the same object on every call; the constructor sets all five fields, so
     * no lazy creation or null check is needed.
     */
    public UserDiscriminatorBlogicIface getUserDiscriminatorBlogicIface() {
        return userDiscriminatorBlogicIface;
    }

    public EntityDialogBlogicIface getEntityDialogBlogicIface() {
        return entityDialogBlogicIface;
    }

    public DataAvailabilitySearchDialogBlogicIface getDataAvailabilitySearchDialogBlogicIface() {
        return dataAvailabilitySearchDialogBlogicIface;
    }

    public DaCalendarBlogicIface getDaCalendarBlogicIface() {
        return daCalendarBlogicIface;
    }

    public DaSummeryResultsBlogicIface getDaSummeryResultsBlogicIface() {
        return daSummeryResultsBlogicIface;
    }
}
