/*
 * Function node whose name, return type and argument limits are plain values fixed at
 * construction, so one class can serve any such function; the base class checks calls against the
 * minimum and optional counts.
 */
package com.jalnorex.common.expressions;

public class WmExpDBFunctionNode extends WmExpFunctionNode {

    private String _name;
    private WmExpNodeType _returnType;
    private int _minArgs;
    private int _optionalArgs;
    
    public WmExpDBFunctionNode(String name, WmExpNodeType returnType, int minArgs, int optionalArgs) {
	super();
	
	_name = name;
	_returnType = returnType;
	_minArgs = minArgs;
	// Zero here means verifyArgumentSize sets no upper limit.
	_optionalArgs = optionalArgs;
    }

    public String getName() {return _name;}
    
    public WmExpNodeType getReturnType() {
	
	return _returnType;
    }
    
    public int getMinimumArgs() {
	
	return _minArgs;
    }
    
    public int getOptionalArgs() {
	
	return _optionalArgs;
    }
    
}
