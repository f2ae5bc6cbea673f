package com.elnetec.FDM.sharedClasses.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Creates the JAXP parsers used by the XML serialization and the data binder.
 */
public class XmlCommonUtils
{
    /**
     * Creates a DOM document builder.
     * 
     * @param validating true to validate documents against their DTD
     * @return a new document builder
     * @throws XmlUtilsException if JAXP cannot be configured
     */
    public static DocumentBuilder createDocumentBuilder(boolean validating) throws XmlUtilsException
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(validating);
        try
        {
            return factory.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            throw new XmlUtilsException(e.getMessage());
        }
    }

    /**
     * Creates a namespace-aware SAX parser, so that handlers receive local element and attribute
     * names.
     * 
     * @param validating true to validate documents against their DTD
     * @return a new SAX parser
     * @throws XmlUtilsException if JAXP cannot be configured
     */
    public static SAXParser createParser(boolean validating) throws XmlUtilsException
    {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(validating);
        try
        {
            return factory.newSAXParser();
        }
        catch (ParserConfigurationException | SAXException e)
        {
            throw new XmlUtilsException(e.getMessage());
        }
    }
}
