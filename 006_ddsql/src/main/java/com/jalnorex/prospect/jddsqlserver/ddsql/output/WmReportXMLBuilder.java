/*
 * Writes an XML response to a buffered writer, one tag per call, with a newline after each. Start
 * and end calls must be paired and nested by the caller, since the class keeps no state but the
 * writer and does not track open elements. Attribute values and CDATA text are inserted exactly as
 * given. Nothing here flushes or closes the writer, so the caller owns that.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.output;

import java.io.BufferedWriter;
import java.io.IOException;

public class WmReportXMLBuilder {
	/**
	 * This writer is the only state, and every method writes straight to it, so the output order
	 * is the call order.
	 */
	private BufferedWriter _bw;

	public WmReportXMLBuilder(BufferedWriter bw) {
		_bw = bw;
	}

	public void startDocument() throws IOException {
		_bw.write("<RESPONSE>");
		_bw.newLine();
	}

	public void endDocument() throws IOException {
		_bw.write("</RESPONSE>");
		_bw.newLine();
	}

	/**
	 * For version 1 and separator "," this writes <DATASET Version="1" Separator=","> with both
	 * strings inserted verbatim.
	 */
	public void startDataset(String version, String separator) throws IOException {
		_bw.write("<DATASET");
		_bw.write(new StringBuffer().append(" Version=\"").append(version).append("\"").toString());
		_bw.write(new StringBuffer().append(" Separator=\"").append(separator).append("\">").toString());
		_bw.newLine();
	}

	public void endDataset() throws IOException {
		_bw.write("</DATASET>");
		_bw.newLine();
	}

	public void startSchema() throws IOException {
		_bw.write("<SCHEMA>");
		_bw.newLine();
	}

	public void endSchema() throws IOException {
		_bw.write("</SCHEMA>");
		_bw.newLine();
	}

	public void startClass(String className) throws IOException {
		_bw.write("<CLASS");
		_bw.write(new StringBuffer().append(" Name=\"").append(className).append("\">").toString());
		_bw.newLine();
	}

	public void endClass() throws IOException {
		_bw.write("</CLASS>");
		_bw.newLine();
	}

	/**
	 * Emits a self-closing ID element whose type is fixed to STRING.
	 */
	public void addClassID() throws IOException {
		_bw.write("<ID");
		_bw.write(" Type=\"STRING\"/>");
		_bw.newLine();
	}
	
	/**
	 * Writes a self-closing DATAMEMBER element with four attributes in a fixed order: Type, Name,
	 * Heading1, Heading2.
	 */
	public void addDataMember(String type, String name, String heading1, String heading2) throws IOException {
		_bw.write("<DATAMEMBER");
		_bw.write(new StringBuffer().append(" Type=\"").append(type).append("\"").toString());
		_bw.write(new StringBuffer().append(" Name=\"").append(name).append("\"").toString());
		_bw.write(new StringBuffer().append(" Heading1=\"").append(heading1).append("\"").toString());
		_bw.write(new StringBuffer().append(" Heading2=\"").append(heading2).append("\"/>").toString());
		_bw.newLine();
	}

	public void startData() throws IOException {
		_bw.write("<DATA>");
		_bw.newLine();
	}

	public void endData() throws IOException {
		_bw.write("</DATA>");
		_bw.newLine();
	}

	/**
	 * Opens an OBJECT element; its content comes from later calls such as addCdata, and endObject
	 * must close it.
	 */
	public void startObject(String objectClass, String id, String instanceId) throws IOException {
		_bw.write("<OBJECT");
		_bw.write(new StringBuffer().append(" Class=\"").append(objectClass).append("\"").toString());
		_bw.write(new StringBuffer().append(" Id=\"").append(id).append("\"").toString());
		_bw.write(new StringBuffer().append(" InstanceId=\"").append(instanceId).append("\">").toString());
		_bw.newLine();
	}

	public void endObject() throws IOException {
		_bw.write("</OBJECT>");
		_bw.newLine();
	}

	/**
	 * The text is wrapped in a CDATA section as is, so it must not itself contain the closing ]]>
	 * sequence.
	 */
	public void addCdata(String cdata) throws IOException {
		_bw.write(new StringBuffer().append("<![CDATA[").append(cdata).append("]]>").toString());
		_bw.newLine();
	}

	public void startReport(String reportTime) throws IOException {
		_bw.write("<REPORT");
		_bw.write(new StringBuffer().append(" Time=\"").append(reportTime).append("\">").toString());
		_bw.newLine();
	}

	public void endReport() throws IOException {
		_bw.write("</REPORT>");
		_bw.newLine();
	}
	
	/**
	 * Each flag is written through Boolean.toString, so true gives DoSummary="true" and false
	 * gives DoSummary="false".
	 */
	public void startPage(String type, boolean doIndividual, boolean doSummary, boolean doMissing, String strategy) throws IOException {
		_bw.write("<PAGE");
		_bw.write(new StringBuffer().append(" Type=\"").append(type).append("\"").toString());
		_bw.write(new StringBuffer().append(" DoIndividual=\"").append((doIndividual?Boolean.TRUE:Boolean.FALSE).toString()).append("\"").toString());
		_bw.write(new StringBuffer().append(" DoSummary=\"").append((doSummary?Boolean.TRUE:Boolean.FALSE).toString()).append("\"").toString());
		_bw.write(new StringBuffer().append(" DoMissing=\"").append((doMissing?Boolean.TRUE:Boolean.FALSE).toString()).append("\"").toString());
		_bw.write(new StringBuffer().append(" AggregationStrategy=\"").append(strategy).append("\">").toString());
		_bw.newLine();
	}

	public void endPage() throws IOException {
		_bw.write("</PAGE>");
		_bw.newLine();
	}

	/**
	 * Opens a named INFO element that a later endInfo call must close.
	 */
	public void startInfo(String infoName) throws IOException {
		_bw.write("<INFO");
		_bw.write(new StringBuffer().append(" Name=\"").append(infoName).append("\">").toString());
		_bw.newLine();
	}

	
	public void endInfo() throws IOException {
		_bw.write("</INFO>");
		_bw.newLine();
	}
}
