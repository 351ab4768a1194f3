package belvidor.realtime.library.common.util;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Logger implements LoggerInterface
{
	private String path = null;
	
	public Logger(String path)
	{
		this.path = path;
	}
	
	/**
	 * Permite agregar el mensaje como una linea al final del archivo de log
	 * */
	public void logLine(String message)
	{
		// Append mode, reopened on each call. A missing folder raises IOException, which is
		// swallowed here.
		try (PrintWriter writer = new PrintWriter(new FileWriter(path, true)))
		{
			writer.println(message);
		}
		catch (IOException ex)
		{
			// Un fallo al escribir el log no debe salir del bloque catch que lo llama
		}
	}
}
