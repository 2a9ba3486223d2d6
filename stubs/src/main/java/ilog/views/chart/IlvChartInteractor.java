// Stand-in for ilog.views.chart.IlvChartInteractor (a commercial charting library that no registry
// serves): only the members 001_com calls, written from that caller.
package ilog.views.chart;

import ilog.views.chart.interactor.IlvChartInfoViewInteractor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Something that reacts to the user on a chart. Interactors are made by name: the short name they
 * are registered under, or their class name.
 */
public abstract class IlvChartInteractor {

	private static final Map<String, Class<? extends IlvChartInteractor>> REGISTERED = new LinkedHashMap<String, Class<? extends IlvChartInteractor>>();

	static {
		REGISTERED.put("InfoView", IlvChartInfoViewInteractor.class);
	}

	/** @return the short names interactors are registered under */
	public static String[] getRegisteredInteractorsByName() {
		return REGISTERED.keySet().toArray(new String[REGISTERED.size()]);
	}

	/**
	 * @param name a registered short name, or the class name of a registered interactor
	 * @return a new interactor of that kind
	 * @throws IllegalArgumentException when no interactor is registered under that name
	 */
	public static IlvChartInteractor create(String name) {
		Class<? extends IlvChartInteractor> type = REGISTERED.get(name);
		for (Class<? extends IlvChartInteractor> c : REGISTERED.values()) {
			if (type == null && c.getName().equals(name)) {
				type = c;
			}
		}
		if (type == null) {
			throw new IllegalArgumentException("no chart interactor registered as " + name);
		}
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create chart interactor " + name, e);
		}
	}
}
