/*
 * Describes a node's icon as open and closed image names plus a pixel size. Each create method
 * overwrites all four values with one preset, and a new instance holds null names and zero size
 * until one of them is called.
 */
package com.jalnorex.prospect.web.common.treeview;

public
class TreeNodeIcon {
		private final String IMG_PATH = "images/";
		
		private String _openIcon;
		private String _closedIcon;
		
		private int _iconWidth;
		private int _iconHeight;
		
		public
		TreeNodeIcon ()
		{
			super ();
		}

		//add any other icons here
		public void
		createFolderIcon ()
		{
			// This folder preset is what both TreeNode constructors apply.
			_openIcon   = "tv_open_folder";
			_closedIcon = "tv_closed_folder";
			
			_iconWidth  = 16;
			_iconHeight = 17;
		}
		
		public void
		createPagesIcon ()
		{
			_openIcon   = "icons/pages";
			_closedIcon = "icons/pages";
			
			_iconWidth  = 16;
			_iconHeight = 16;
		}
		
		public void
		createReportDefsIcon ()
		{
			_openIcon   = "icons/report_defs";
			_closedIcon = "icons/report_defs";
			
			_iconWidth  = 16;
			_iconHeight = 16;
		}
		
		public void
		createScheduleIcon ()
		{
			_openIcon   =  "icons/schedule";
			_closedIcon =  "icons/schedule";

			_iconWidth  = 16;
			_iconHeight = 16;
		}
		
		public void
		createResultsIcon ()
		{
			_openIcon   =  "icons/results";
			_closedIcon =  "icons/results";
			
			_iconWidth  = 16;
			_iconHeight = 16;
		}
		
		public void
		createExternalIcon ()
		{
			_openIcon   =  "external";
			_closedIcon =  "external";
			
			_iconWidth  = 14;
			_iconHeight = 17;
		}
		
		public String
		getClosedIconFullPath()
		{
			// After createPagesIcon this gives images/icons/pages.gif, and before any create call
			// it gives images/null.gif.
			return IMG_PATH + _closedIcon + ".gif";
		}
		
		public String
		getOpenIconName()
		{
			return _openIcon;
		}
		
		public String
		getClosedIconName()
		{
			return _closedIcon;
		}
			
		public int
		getIconWidth ()
		{
			return _iconWidth;
		}
		
		public int
		getIconHeight ()
		{
			return _iconHeight;
		}
	}
