/*
 * Declares the reads and writes of a user's perspectives; the writes take a whole
 * UserPerspectiveTO, and the reads take ids.
 */
package com.valvalia.networkassure.business.logic.discriminator.iface;

import com.jalnorex.common.exception.LocalizedException;
import com.valvalia.networkassure.business.logic.discriminator.iface.impl.to.UserPerspectiveTO;
import com.valvalia.networkassure.business.objects.PerspectiveTO;

import java.util.List;

/**
 * Business logic behind the user's perspectives (discriminator selections).
 */
public interface UserDiscriminatorBlogicIface {

    /**
     * Unlike the rest it throws plain Exception, so callers must catch more than
     * LocalizedException.
     */
    public List getDiscriminatorList(int userID) throws Exception;

    public PerspectiveTO getPerspectives() throws LocalizedException;

    public UserPerspectiveTO getPerspectiveDetails(int perspectiveID, int userID) throws LocalizedException;

    public void updateAddPerspective(UserPerspectiveTO userPerspectiveTO) throws LocalizedException;

    public void deletePerspectiveDetails(UserPerspectiveTO userPerspectiveTO) throws LocalizedException;
}
