package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * <code>UserId</code> is an object representation of a values used to identify
 * a user.
 */
public class UserId implements Serializable {
  /**
   * Keep this value fixed so serialized instances stay compatible across builds.
   */
  private static final long serialVersionUID = -7175138012737939956L;

  /**
   * the user's id
   */
  private String _userId;

  /**
   * Do Not Use, required by serialization
   */
  public UserId() {
    /* do nothing */
  }

  /**
   * The value is stored as given, and it may be null or empty; validate is where those cases are
   * rejected.
   */
  public UserId(final String userId) {
    _userId = userId;
  }

  /** @return the id */
  public String getUserId() {
    return _userId;
  }

  /**
   * @param id
   *          the id to set
   */
  public void setUserId(final String id) {
    this._userId = id;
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

    // An id of null is equal only to the same instance, so two UserIds that both hold null are not
    // equal.
    if (_userId == null) {
      return false;
    }

    if (other instanceof UserId) {
      final UserId otherField = (UserId) other;
      // User ids compare without regard to case, so "Admin" equals "ADMIN".
      return _userId.equalsIgnoreCase(otherField._userId);
    }

    return false;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Folding each character as equalsIgnoreCase does keeps the hash consistent with the
    // case-insensitive equals, so ids that differ only in case hash the same.
    return WmHashUtil.makeCaseInsensitiveHashCode(_userId);
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return new StringBuffer("{").append(super.toString()).append(", _userId=")
        .append(_userId == null ? "null" : _userId).append("}").toString();
  }

  public void valid() throws LocalizedException {
    final LocalizedMessage message = validate();
    if (message != null) {
      throw new LocalizedException(message);
    }
  }

  /**
   * @return <code>LocalizedMessage</code> message indicating why this user name
   *         is not valid
   */
  public LocalizedMessage validate() {
    // Rejects both null and the empty string. An id made only of whitespace is accepted.
    if ((_userId == null) || (_userId.length() < 1)) {
      return new LocalizedMessage("ndk.security.invalid_user_id");
    }
    return null;
  }
}
