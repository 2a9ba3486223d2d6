/*
 * Remote interface exposing WmHolidayApiBase with nothing added.
 */
package com.jalnorex.prospect.enterprise.api.sei.holidays;

import com.jalnorex.prospect.enterprise.api.client.WmHolidayApiBase;

import java.rmi.Remote;

public interface WmHolidaySEI
  extends Remote, WmHolidayApiBase
{
}
