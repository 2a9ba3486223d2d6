package com.jalnorex.prospect.api.document;

/**
 * The DocumentUtil class - used to provide miscellaneous utility functions useful to Document
 * related processing
 *
 */

public class DocumentUtil
{

  /**
   * Returns the absolute path of the Document, including the name.
   * @param doc The document in question
   * @return    The absolute document path, including the document name
   */
  public static final String getAbsoluteDocumentPath(final DocumentId doc)
  {
      if (doc == null)
      {
          // A null document is rejected here. isPublicAreaNode relies on this, so it also throws
          // on null.
          throw new IllegalArgumentException("doc == null");
      }

      final String path = doc.getPath();

      if (path == null || path.length() <= 0)
      {
          // An empty or null path maps to the root, and the name is ignored.
          return "/";
      }
      else
      {
          final String name = doc.getName();

          if (name == null || name.length() <= 0)
          {
              // With no name, the result is the path alone; for example, ("/a", "") gives "/a".
              return path;
          }
          else
          {
              //--- Put a "/" character between path and name unless the path
              //    already ends with one

              if (path.endsWith("/"))
              {
                  // Only the trailing slash is checked, so ("/a/", "b") gives "/a/b" and ("/a",
                  // "b") gives "/a/b".
                  return new StringBuffer().append(doc.getPath()).append(doc.getName()).toString();
              }
              else
              {
                return new StringBuffer().append(doc.getPath()).
                                          append("/").append(doc.getName()).toString();
              }
          }
      }
  }

  /**
   * Returns the locator document of the parent for the document specified
   * @param document  The document specified
   * @return The locator document of the parent for the specified document
   */
  public static DocumentId getParentLocator(final DocumentId document)
  {
    if (document == null || document.getPath() == null)
    {
      throw new IllegalArgumentException("document");
    }

    // Defaults to the root locator ("/", ""), which is returned for the root and for
    // single-segment paths with no '/'.
    DocumentId parent = new DocumentId("/", "");

    final String docPath = document.getPath();
    final int len = docPath.length();

    //--- The root path has the root node as its parent

    if (len <= 1 && "/".equals(docPath))
    {
        return parent;
    }
    else
    {
        //--- Step back past any trailing '/' characters; afterwards pos + 1
        //    is the index of the last non '/' character
        int pos = len - 1;

        // Decrements before testing, so pos ends one below the last non-slash character. For
        // example, "/a/b" has len 4 and stops with pos 2.
        do
        {
            pos--;
        }
        while(docPath.charAt(pos + 1) == "/".charAt(0));

        // Covers paths like "a", where pos drops below 0; their parent is the root.
        if (pos < 0)
        {
            return parent;
        }
        else
        {
            //--- Get the index on the RHS of the parent path
            int parentPos = docPath.lastIndexOf("/", pos);

            if (parentPos >= 0)
            {
                parent = new DocumentId();

                //--- A parent directly below the root gets "/" as its path
                String parentPath = docPath.substring(0, parentPos);
                if (parentPath.length() == 0)
                {
                    parentPath = "/";
                }

                parent.setPath(parentPath);
                // The substring runs from just after that slash to the last non-slash character.
                // For example, "/a/b" gives path "/a" and name "b".
                parent.setName(docPath.substring(parentPos + 1, pos + 2));
            }

            return parent;
        }
    }
  }

  /**
   * Returns whether the Document path is the top most folder node
   * @param id          The DocumentId to be compared
   * @return True if the path is the top node; false otherwise
   */
  public static final boolean isRootNode(final DocumentId id)
  {
      // Only the exact pair ("/", "") counts as root. A null id returns false.
      return (id != null && "/".equals(id.getPath()) && "".equals(id.getName()));
  }


  /**
   * Corrects a path to its canonical form. The
   * canonical path is formed by doing the following to a specified path:
   *
   * 1. Removing all double slash "//" sequences
   * 2. Removing all trailing slashes "/"
   *
   * @param path  The path in question.
   * @return The canonical path for the specified path.
   */
  public static String getCanonicalPath(final String path)
  {
      //--- Return the path automatically if it is null, of zero length or the root
      if (path == null || path.length() == 0 || path.equals("/"))
      {
          return path;
      }
      else
      {
          //--- Test if the general path case is taken. Otherwise, do strict
          //    canonical path operation

          final String doubleSlash = new StringBuffer().append("/").append("/").toString();
          // Fast path: a path with no "//" and no trailing slash is already canonical and is
          // returned as the same instance.
          final boolean hasDoubleSlashes = (path.indexOf(doubleSlash) >= 0);
          final boolean endsWithSlash = path.endsWith("/");

          if (!endsWithSlash && !hasDoubleSlashes)
          {
              return path;
          }
          else
          {
              //--- Return a canonized path

              final int len = path.length();

              //  Size the buffer at the length of path
              StringBuffer newPath = new StringBuffer(len);

              final char sep = "/".charAt(0);

              char c;                       //  Working character
              // This flag collapses runs of separators into one. For example, "/a//b/" becomes
              // "/a/b".
              boolean inSep = false;        //  TRUE if inside a '/' (or similar)

              for (int i = 0; i < len; i++)
              {
                c = path.charAt(i);

                if (c == sep)
                {
                    //--- Do not add trailing or duplicate separators
                    if (!inSep && i != len - 1)
                    {
                        newPath.append(c);

                        inSep = true;
                    }
                }
                else
                {
                    newPath.append(c);

                    inSep = false;
                }
            }

            return newPath.toString();
        }
    }
  }


  /**
   * Determines whether two paths are equal based on strict canonical equality. Note
   * that a check is done for null.
   * @param path1   One of the paths to compare
   * @param path2   The other of the paths to compare
   * @return True if the two paths are strictly equal; false otherwise (if both are null, this
   * is true)
   */
  public static boolean arePathsEqual(final String path1, final String path2)
  {
      if (path1 == null)
      {
          return (path2 == null);
      }
      else if (path2 == null)
      {
          // This branch is reached only when path1 is non-null, so it always returns false.
          return (path1 == null);
      }
      else
      {
          // Comparing canonical forms makes "/a//b/" equal to "/a/b".
          return (getCanonicalPath(path1).equals(getCanonicalPath(path2)));
      }
  }


  /**
   * Parses a path into a Document locator. A stream parsing is done of the string passed
   * to find the document name at the end of the path. Special allowances are made for
   * a document directly below the root node, which results in a "/" parent path.
   * @param text    The text path to parse for the name
   * @return The locator made of the parent path and the document name.
   */
  public static DocumentId parse(final String text)
  {
      if (text == null || text.length() <= 0)
      {
          throw new IllegalArgumentException(text);
      }

      String path = null, name = null;

      // The text is canonicalised first, so "/a/" parses the same as "/a".
      String canonical = getCanonicalPath(text);

      int pos = canonical.lastIndexOf("/");

      if (pos >= 0)
      {
          path = canonical.substring(0, pos);

          if (path.length() == 0)
          {
              //--- Allow for the root node case. Otherwise throw an exception
              if (canonical.startsWith("/"))
              {
                  // A name directly under root gets "/" as its path; for example, "/doc" gives
                  // ("/", "doc"). A relative path such as "/x" without a leading slash cannot
                  // reach here; "doc" with no slash at all falls through and throws.
                  path = "/";
              }
              else
              {
                  throw new IllegalArgumentException(text);
              }
          }

          // A path ending in "/" has no document name. After canonicalisation, only "/" itself
          // reaches this check this way.
          if (pos >= (canonical.length() - 1))
          {
              //--- Throw exception if the pos of the last is at the end of the path
              //    (indicating no name of a document is specified)

              throw new IllegalArgumentException(text);
          }
          else
          {
              name = canonical.substring(pos + 1);

              if (path.length() > 0 && name.length() > 0)
              {
                  return new DocumentId(path, name);
              }
          }
      }

      throw new IllegalArgumentException(text);
  }

//-------------------------------------------------------------------------------------------------------------

  /**
   * Returns whether the Document path is in the public area
   * @param id          The DocumentId to be compared
   * @return True if the path is in the public area; false otherwise
   */
  public static final boolean isPublicAreaNode(final DocumentId id)
  {
      // This is a plain prefix test, so "/Users/publicX" also matches.
      return (getAbsoluteDocumentPath(id).startsWith("/Users/public"));
  }




}
