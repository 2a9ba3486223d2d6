/*
 * Single-method contract that returns the list of all users.
 */
package com.jalnorex.prospect.web.persistence;

import java.util.List;

public interface UserDAO {
    public List loadAllUsers();
 }
