/*
 * Describes a Permission tied to one user: equality and hashing depend only on the user id, never
 * on inherited Permission state, and validation reports the user id's own message or a
 * permission-level one when no user is set.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

/**
 * Impacts permissions assigned to a particular user.
 */
public class UserPermission extends Permission {
  private static final long serialVersionUID = -516586233154203227L;
  /**
   * User impected by the permission
   */
  private UserId _userId;

  /**
   * @return the userId
   */
  public UserId getUserId() {
    return _userId;
  }

  /**
   * @param userId
   *          the user effected
   */
  public void setUserId(final UserId userId) {
    _userId = userId;
  }

  /**
   * @param other
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    // With no user set, only the same instance is equal, so two permissions that both lack a user
    // are not equal.
    if (_userId == null) {
      return false;
    }

    if (other instanceof UserPermission) {
      final UserPermission otherField = (UserPermission) other;
      // UserId compares ids ignoring case, so permissions for "Ann" and "ANN" are equal.
      return _userId.equals(otherField._userId);
    }

    return false;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Uses only the user id, as equals does, so equal permissions hash alike; no user gives 0.
    return _userId != null ? _userId.hashCode() : 0;
  }

  public void valid() throws LocalizedException {
    final LocalizedMessage message = validate();
    if (message != null) {
      throw new LocalizedException(message);
    }
  }

  public LocalizedMessage validate() {
    // Returns null when the user id is non-empty.
    if (_userId != null) {
      return _userId.validate();
    }
    return new LocalizedMessage("ndk.invalid.user_permission");
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    return new StringBuffer("UserPermission {").append("user=").append(_userId)
        .append(", permission=").append(super.toString()).append("}").toString();
  }
}
