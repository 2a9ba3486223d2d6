/*
 * Builds user queries whose Type attribute is "User"; createLogin adds one LOGIN child carrying
 * the name and password.
 */
package com.jalnorex.common.ipc;

public class UserQuery extends Query {
    private static final long serialVersionUID = 4976071141508811730L;
    
    public static final String USER = "User";
    public static final String LOGIN = "LOGIN";
    public static final String BOOKMARKS_SEND = "BOOKMARKS_SEND";
    public static final String BOOKMARKS_REPLACE = "BOOKMARKS_REPLACE";

    public UserQuery() {
        super(USER);
    }
    
    public static UserQuery createLogin(String username, String passwd) {
        UserQuery query = new UserQuery();
        XmlElement login = new XmlElement(LOGIN);
        // Both values are escaped with encodeXml, since XmlElement writes attribute values
        // unchanged inside double quotes.
        login.addAttribute("Name", encodeXml(username));
        login.addAttribute("Password", encodeXml(passwd));
        query.addElement(login);
        return query;
    }
    
}
