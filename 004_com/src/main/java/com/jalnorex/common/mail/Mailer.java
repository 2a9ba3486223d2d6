package com.jalnorex.common.mail;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * This class send an email to a recipient.
 * 
 */
public class Mailer {

	private String _smtpHost;
	private int _smtpPort;
	private Session _mailSession;

	/**
	 * <p>Constructor that specifies only the host and port of Mail Relay.</p>
	 * 
	 * @param smtpHost Hostname of the Mail Relay server
	 * @param smtpPort Port of the Mail Relay server
	 */
	public Mailer(String smtpHost, int smtpPort) {
		_smtpHost = smtpHost;
		_smtpPort = smtpPort;
		
		// Construct session from host and port
		Properties props = new Properties();
        props.put("mail.smtp.host", smtpHost);
        props.put("mail.smtp.port", Integer.toString(smtpPort));
		_mailSession = Session.getInstance(props, null);
	}
	
	/**
	 * <p>Constructor that specifies host, port and authentication information for Mail Relay.
	 * 
	 * @param smtpHost Hostname of the Mail Relay server
	 * @param smtpPort Port of the Mail Relay server
	 * @param userName Username for authenticating with Mail Relay
	 * @param password Password for authenticating with Mail Relay
	 */
	public Mailer(String smtpHost, int smtpPort, String userName, String password) {
		_smtpHost = smtpHost;
		_smtpPort = smtpPort;
		
		// Construct session from host and port
		Properties props = new Properties();
        props.put("mail.smtp.host", smtpHost);
        props.put("mail.smtp.port", Integer.toString(smtpPort));
        if (userName != null && userName.length() > 0 
        		&& password != null && password.length() > 0) {
	        // Authentication is enabled only when both the user name and the password are
	        // non-empty; otherwise the session connects without credentials.
	        Authenticator authentication = new Authenticator(userName, password);
	        props.setProperty("mail.smtp.auth", "true");
	        // The submitter property is set from the same credential object the session uses, so
	        // the two cannot disagree.
	        props.setProperty("mail.smtp.submitter", authentication.getPasswordAuthentication().getUserName());
	        // Session.getInstance creates a new session per Mailer, so properties from other
	        // Mailer instances do not leak in.
	        _mailSession = Session.getInstance(props, authentication);
        } else {
        	_mailSession = Session.getInstance(props, null);
        }
	}

	/**
	 * <p>
	 * Sends an email to a specific recipient.
	 * </p>
	 *
	 * @param from The sender's address.
	 * @param to The recipient's address.
	 * @param subject The email's subject.
	 * @param body The email's body.
	 * @throws AddressException if an address is not valid.
	 * @throws MessagingException if the message cannot be built or sent.
	 */
	public void sendToRecipient(String from, String to,
			String subject, String body
			) throws AddressException, MessagingException {
        List<String> recipients = new ArrayList<String>();
        recipients.add(to);
        // The single address is wrapped in a list so all sends share one path.
        sendToRecipients(from, recipients, subject, body);
	}
	
	/**
	 * <p>
	 * Sends an email to many recipients.
	 * </p>
	 *
	 * @param from The sender's address.
	 * @param recipients The recipient addresses.
	 * @param subject The email's subject.
	 * @param body The email's body.
	 * @throws AddressException if an address is not valid.
	 * @throws MessagingException if the message cannot be built or sent.
	 */
	@SuppressWarnings("unchecked")
	public void sendToRecipients(String from, List recipients,
			String subject, String body
			) throws AddressException, MessagingException {
		Message message = new MimeMessage(_mailSession);
		// Library exceptions are rethrown as this package's types, keeping the original as the
		// cause.
		try {
            // set from
            message.setFrom(new InternetAddress(from));
            // set recipients
            message.addRecipients(Message.RecipientType.TO,
            		constructAddressesFromStrings(recipients));
            // set the subject if specified
            if (subject != null) {
                message.setSubject(subject);
            }
            
            // set the plain text body
            message.setText(body);
            
            Transport.send(message);

        } catch (javax.mail.internet.AddressException e) {
            throw new AddressException(e.getLocalizedMessage(), e);
        } catch (javax.mail.MessagingException e) {
            throw new MessagingException(e.getLocalizedMessage(), e);
        }
	}

	/**
	 * <p>
	 * Sends an email to a specific recipient with a file added as attachment.
	 * </p>
	 *
	 * @param from The sender's address.
	 * @param to The recipient's address.
	 * @param subject The email's subject.
	 * @param body The email's body.
	 * @param filePath Path of the file to attach.
	 * @throws AddressException if an address is not valid.
	 * @throws MessagingException if an error occurs during the creation of
	 * the Multipart MIME component or while sending.
	 */
	public void sendToRecipient(String from, String to,
			String subject, String body, String filePath
			) throws AddressException, MessagingException {
		List<String> recipients = new ArrayList<String>();
		recipients.add(to);
		sendToRecipients(from, recipients, subject, body, filePath);
	}

	/**
	 * <p>
	 * Sends an email to a specific recipient with a file added as attachment.
	 * </p>
	 *
	 * @param from The sender's address.
	 * @param to The recipient's address.
	 * @param subject The email's subject.
	 * @param body The email's body.
	 * @param file The file to attach.
	 * @throws AddressException if an address is not valid.
	 * @throws MessagingException if an error occurs during the creation of
	 * the Multipart MIME component or while sending.
	 */
	public void sendToRecipient(String from, String to,
			String subject, String body, File file
			) throws AddressException, MessagingException {
		List<String> recipients = new ArrayList<String>();
		recipients.add(to);
		sendToRecipients(from, recipients, subject, body, file);
	}

	/**
	 * <p>
	 * Sends an email to many recipients with a file added as attachment.
	 * </p>
	 *
	 * @param from The sender's address.
	 * @param recipients The recipient addresses.
	 * @param subject The email's subject.
	 * @param body The email's body.
	 * @param fileName Path of the file to attach.
	 * @throws AddressException if an address is not valid.
	 * @throws MessagingException if an error occurs during the creation of
	 * the Multipart MIME component or while sending.
	 */
	@SuppressWarnings("unchecked")
	public void sendToRecipients(String from, List recipients, String subject, 
			String body, String fileName
			) throws AddressException, MessagingException {
		
		// The File is only built here; a missing file only fails when the attachment is read
		// during sending.
		File file = new File(fileName);
		sendToRecipients(from, recipients, subject, body, file);
    
	}
	/**
	 * <p>
	 * Sends an email to many recipients with a file added as attachment.
	 * </p>
	 *
	 * @param from The sender's address.
	 * @param recipients The recipient addresses.
	 * @param subject The email's subject.
	 * @param body The email's body.
	 * @param file The file to attach.
	 * @throws AddressException if an address is not valid.
	 * @throws MessagingException if an error occurs during the creation of
	 * the Multipart MIME component or while sending.
	 */
	@SuppressWarnings("unchecked")
	public void sendToRecipients(String from, List recipients, String subject, 
			String body, File file
			) throws AddressException, MessagingException {
		Message message = new MimeMessage(_mailSession);
		try {
            // set from
            message.setFrom(new InternetAddress(from));
            // set recipients
            message.addRecipients(Message.RecipientType.TO,
            		constructAddressesFromStrings(recipients));
            // set the subject if specified
            if (subject != null) {
                message.setSubject(subject);
            }
            
            // create and fill the mail message part
            BodyPart messageBodyPart = new MimeBodyPart();
            messageBodyPart.setText(body);
            
            // initialize the multipart mail message
            Multipart multipart = new MimeMultipart("mixed");
            
            // add the message body to the mail message
            multipart.addBodyPart(messageBodyPart);
            
            // create the second message part
            messageBodyPart = new MimeBodyPart();
            DataSource source = new FileDataSource(file);
            messageBodyPart.setDataHandler(new DataHandler(source));
            String attachFileName = file.getName();
            // Only the last path element is exposed as the attachment name, e.g.
            // "/tmp/out/report.csv" becomes "report.csv".
            messageBodyPart.setFileName(attachFileName);
            
            // add the attachment to the mail message
            multipart.addBodyPart(messageBodyPart);

            // sets the multipart as mail message content
            message.setContent(multipart, multipart.getContentType());
            Transport.send(message);
            
        } catch (javax.mail.internet.AddressException e) {
            throw new AddressException(e.getLocalizedMessage(), e);
        } catch (javax.mail.MessagingException e) {
            throw new MessagingException(e.getLocalizedMessage(), e);
        }
	}

	/**
	 * <p>
	 * Transforms a list of email address strings to an array of
	 * {@link javax.mail.Address} instances.
	 * </p>
	 *
	 * @param addresses a list of mail addresses as strings
	 * @return an array of {@link Address} instances
	 * @throws javax.mail.internet.AddressException if one of the strings cannot
	 * be parsed as a mail address
	 */
	@SuppressWarnings("unchecked")
	private Address[] constructAddressesFromStrings(List addresses)
			throws javax.mail.internet.AddressException {
		// allocate an array for the array of address instances
		Address[] result = new Address[addresses.size()];
		Iterator iterator = addresses.iterator();
		int index = 0;
		String currentEmail;
        while (iterator.hasNext()) {
        	currentEmail = (String)iterator.next();
            // for each string, create an address instance
            InternetAddress address = new InternetAddress(currentEmail);
            // add this address to the address array
            result[index++] = address;
        }
        return result;
	}
	
	/**
     * Custom Authenticator to be able to authenticate with the SMTP server
     *
     */
    private class Authenticator extends javax.mail.Authenticator {
        private PasswordAuthentication authentication;

        public Authenticator(String userName, String password) {
            authentication = new PasswordAuthentication(userName, password);
        }

        protected PasswordAuthentication getPasswordAuthentication() {
            return authentication;
        }
    }

}
