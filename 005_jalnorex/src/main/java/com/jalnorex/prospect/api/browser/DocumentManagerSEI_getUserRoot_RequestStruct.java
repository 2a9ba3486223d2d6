/*
 * Carries the UserId argument of getUserRoot; its literal serializer writes it as the unqualified
 * element UserId_1 and rejects a null value in both directions.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.security.UserId;

public class DocumentManagerSEI_getUserRoot_RequestStruct
{
    protected UserId UserId_1;

    public DocumentManagerSEI_getUserRoot_RequestStruct()
    {

    }

    public DocumentManagerSEI_getUserRoot_RequestStruct(UserId arg1)
    {
        this.UserId_1 = arg1;
    }

    public UserId getUserId_1()
    {
        return this.UserId_1;
    }

    public void setUserId_1(UserId UserId_1)
    {
        this.UserId_1 = UserId_1;
    }

}
