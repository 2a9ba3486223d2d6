package com.caldazo.bootstrap;

import com.caldazo.bootstrap.spi.ProcessController;
import com.caldazo.bootstrap.spi.ProcessProvider;

/**
 * Implantation de base pour un fournisseur de processus.
 * Elle se charge de détenir la référence vers le contrôleur de processus.
 */
public abstract class ProcessProviderBase implements ProcessProvider {
	/**
	 * Static, so every provider instance shares one controller; the last call to init wins.
	 */
	private static ProcessController controller = null;
	
	public ProcessProviderBase() {
		super();
	}

	/**
	 * @return le contrôleur de processus.
	 */
	public ProcessController getController() {
	    // Reads under the class lock so a controller set by init on another thread is visible
	    // here.
	    synchronized(ProcessProviderBase.class) {
	        return controller;    
	    }
	}
	
	/**
	 * Mémorise la référence vers le contrôleur de processus.
	 * @param theController le contrôleur passé en paramètre.
	 */
	public void init(ProcessController theController, String[] args) throws Exception {
	    synchronized(ProcessProviderBase.class) {
	        controller = theController;    
	    }
	}
	
	public void start() throws Exception{}
	
	public void started() {}
	
	public void shutdown() {}

	/**
	 * halt skips shutdown hooks and finalization, so the process ends at once with status -1.
	 */
	public void panic() {
	    Runtime.getRuntime().halt(-1);
	}

	public void panic(Throwable t) {
	    t.printStackTrace(System.err);
	    Runtime.getRuntime().halt(-1);
	}
}
